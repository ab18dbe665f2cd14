/*
 * Copies content behind a Uri into a temporary file, and reads and writes inward documents and
 * images under a per-directory folder. from() uses getFileName and splitFileName to build the
 * temporary name, rename to give it the display name, and copy to stream the bytes. createFile is
 * shared by loadImg, copyDocuments and save: it makes sure the folders exist and returns the
 * target path. Errors in these helpers are mostly printed and swallowed rather than thrown, so
 * callers get null, an empty file or no output instead of an exception.
 */
package com.rennero.stockmanagement.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object FileUtil {
    private const val EOF = -1
    private const val DEFAULT_BUFFER_SIZE = 1024 * 4

    @Throws(IOException::class)
    fun from(context: Context, uri: Uri): File {
        val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
        val fileName: String = getFileName(context, uri)
        val splitName: Array<String> = splitFileName(fileName)
        // createTempFile needs a prefix of at least three characters
        if (splitName[0].length < 3) {
            splitName[0] = Constants.TEMP_FILE
        }
        val tempFile: File = File.createTempFile(splitName[0], splitName[1])
        val file: File = rename(tempFile, fileName)
        file.deleteOnExit()
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        try {
            inputStream?.use {
                copy(it, out)
            }
        } finally {
            if (out != null) {
                out.close()
            }
        }
        return file
    }

    /**
     * Splits at the last dot and keeps the dot in the extension, e.g. "scan.tar.gz" gives
     * ["scan.tar", ".gz"], and "README" gives ["README", ""].
     */
    fun splitFileName(fileName: String): Array<String> {
        var name: String = fileName
        var extension: String = ""
        val i: Int = fileName.lastIndexOf(".")
        if (i != -1) {
            name = fileName.substring(0, i)
            extension = fileName.substring(i)
        }
        return arrayOf(name, extension)
    }

    /**
     * For content Uris this asks the resolver for DISPLAY_NAME. For other schemes, or when that
     * query fails or yields null, it falls back to the text after the last separator in the path,
     * e.g. "/docs/invoice.pdf" gives "invoice.pdf".
     */
    fun getFileName(context: Context, uri: Uri): String {
        var result: String? = null
        if (uri.scheme.equals("content")) {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }
        }
        if (result == null) {
            result = uri.path
            // uri.path is asserted non-null, so a Uri without a path throws here.
            val cut: Int = result!!.lastIndexOf(File.separator)
            if (cut != -1) {
                result = result.substring(cut + 1)
            }
        }
        return result
    }

    /**
     * The canonical-parent check rejects names that would leave the temp directory, such as ones
     * containing "../", and keeps the original temp file in that case.
     */
    private fun rename(file: File, newName: String): File {
        val newFile: File = File(file.parent, newName)
        if (newFile.canonicalFile.parentFile != file.canonicalFile.parentFile) {
            return file
        }
        if (newFile != file) {
            // Any existing file with the target name is deleted first, because renameTo may not
            // overwrite it. newFile is returned whether or not renameTo succeeds.
            if (newFile.exists() && newFile.delete()) {
                Utils.logMessage("FileUtil", "Delete old $newName file", Constants.DEBUG_MODE)
            }
            if (file.renameTo(newFile)) {
                Utils.logMessage("FileUtil", "Rename file to $newName", Constants.DEBUG_MODE)
            }
        }
        return newFile
    }

    @Throws(IOException::class)
    fun copy(input: InputStream, output: OutputStream?): Long {
        var count: Long = 0
        var n: Int = 0
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        n = input.read(buffer)
        while (EOF != n) {
            output?.write(buffer, 0, n)
            count += n
            n = input.read(buffer)
        }
        return count
    }

    /**
     * Only the directories are created here; the returned File is a path that may not exist yet.
     * Directory failures are logged, not thrown.
     */
    fun createFile(directoryName: String, fileName: String): File {
        val path = Utils.getInwardDocumentPath()
        val eimagesPath = Utils.getInwardDocFile(directoryName)
        try {
            val file = File(path)
            if (!file.exists()) {
                file.mkdirs()
            }
            if (!eimagesPath.exists()) {
                if (!eimagesPath.mkdirs()) {
                    Utils.logMessage("ImageSaver", "Error creating directory " + eimagesPath, Constants.ERROR_MODE)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return File(eimagesPath, fileName)
    }

    /**
     * Returns null when the file is missing or opening it fails. BitmapFactory also returns null
     * for data it cannot decode. The stream is closed on both paths.
     */
    fun loadImg(directoryName: String, fileName: String): Bitmap? {
        var fis: FileInputStream? = null
        try {
            val f: File = createFile(directoryName, fileName)
            fis = FileInputStream(f)
            val bitMap = BitmapFactory.decodeStream(fis)
            try {
                fis.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return bitMap
        } catch (e: Exception) {
            e.printStackTrace()
            fis?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * The destination is opened first, so if that fails the method returns without reading
     * srcFile. The source is closed by use and the destination in finally.
     */
    fun copyDocuments(directoryName: String, fileName: String, srcFile: File) {
        var os: FileOutputStream? = null
        try {
            val out: File = createFile(directoryName, fileName)
            os = FileOutputStream(out)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            FileInputStream(srcFile).use { copy(it, os) }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                os.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Works only for Uris whose path is a real file path; content Uris would not resolve to the
     * file here.
     */
    fun delete(uri: Uri) {
        val targetFile = File(uri.path)
        if (targetFile.exists()) {
            if (targetFile.delete()) {
                println("file Deleted :" + uri.path)
            } else {
                println("file not Deleted :" + uri.path)
            }
        }
    }

    /**
     * Writes a JPEG at quality 100 to the createFile path, replacing any existing file of that
     * name.
     */
    fun save(bitmapImage: Bitmap, directoryName: String, fileName: String) {
        var fos: FileOutputStream? = null
        try {
            val f: File = createFile(directoryName, fileName)
            fos = FileOutputStream(f)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
