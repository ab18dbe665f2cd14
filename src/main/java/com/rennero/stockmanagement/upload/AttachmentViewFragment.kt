/*
 * Shows the files in a GRN's inward-document folder as a horizontal list that the arrow buttons
 * scroll, and lets the user add, replace or delete them. The list is read again from the folder
 * whenever the view is created or a dialog returns a file, and each refresh builds a new adapter.
 * AttachmentUploadDialog reports new files through its Delegate, and the list items report edit
 * and delete requests by position. Deleting the last file clears the GRN's document path and moves
 * to the cart screen, which is also where Done and back lead.
 */
package com.rennero.stockmanagement.upload

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.databinding.AttachmentViewScreenBinding
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.FileUtil
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class AttachmentViewFragment: Hilt_AttachmentViewFragment<AttachmentUploadViewModel>(),
        AttachmentListViewHolder.Delegate,
        AttachmentUploadDialog.Delegate,
        IBackPressHandlerFragment {

    /**
     * Must be set through newInstance before the view is created, because onViewCreated reads the
     * folder for this GRN. onCreate takes it back from the saved state when the system recreates
     * the fragment.
     */
    lateinit var grnNo: String
    /**
     * Position of the item last sent for editing. Each adapter rebuild scrolls back to it, and
     * adding a file does not reset it.
     */
    var adapterPosition = 0
    /**
     * Set only by editAttachment. addAttachmentOrDeleteEditedAttachment reads it when isAddNew is
     * false, so an edit must come before a replace.
     */
    lateinit var editedUri: Uri
    lateinit var attachmentListAdapter: AttachmentListAdapter
    /**
     * The same list object is cleared, refilled and handed to each new adapter, so removals here
     * change what the adapter holds.
     */
    private val attachmentList = arrayListOf<Uri>()

    private lateinit var layoutManager: LinearLayoutManager
    lateinit var binding: AttachmentViewScreenBinding

    @Inject
    protected override lateinit var viewModel: AttachmentUploadViewModel

    override fun bind() {
        with(binding){
            addAttachment.clicks()
                .bindToLifecycle(this@AttachmentViewFragment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { openAttachmentDialog(true) }
            doneScanButton.clicks()
                .bindToLifecycle(this@AttachmentViewFragment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Goes to the cart screen through Utils.checkFragmentInActivity with
                    // Constants.GRN. The cast assumes GRNMainActivity is the host.
                    Utils.checkFragmentInActivity(this@AttachmentViewFragment, {
                        (this@AttachmentViewFragment.activity as GRNMainActivity).startCartFragment(grnNo)
                    }, Constants.GRN)
                }
            attachmentLeftArrow.clicks()
                .bindToLifecycle(this@AttachmentViewFragment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Steps back one item from the first visible one. For example, if item 3 is
                    // first visible the list scrolls to 2. At 0 it stays at 0.
                    if(layoutManager.findFirstVisibleItemPosition() > 0){
                        attachmentList.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition()-1)
                    }
                    else{
                        attachmentList.smoothScrollToPosition(0)
                    }
                }
            attachmentRightArrow.clicks()
                .bindToLifecycle(this@AttachmentViewFragment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Moves one past the last visible item. For example, if item 4 is last visible
                    // the list scrolls to 5.
                    attachmentList.smoothScrollToPosition(layoutManager.findLastVisibleItemPosition()+1)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes grnNo back after the fragment is recreated. The !! relies on onSaveInstanceState
        // having stored it.
        if (savedInstanceState != null) grnNo = savedInstanceState.getString(Constants.INWARD_HEADER_ID)!!
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(Constants.INWARD_HEADER_ID, grnNo)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AttachmentViewScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Needs binding, which onCreateView sets. Hiding the action bar here is undone in
        // onDestroyView.
        bind()
        (activity as AppCompatActivity).supportActionBar?.hide()
        (activity as GRNMainActivity).toggleNavDrawer(false)
        // Sets layoutManager before the arrow clicks read it and before the adapter is attached.
        attachmentListInitViews()
        updateAttachmentList(getAttachmentList())
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    private fun attachmentListInitViews(){
        with(binding) {
            attachmentList.setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            attachmentList.layoutManager = layoutManager
        }
    }

    private fun handleLeftAndRightArrowView(){
        with(binding) {
            // Both arrows are hidden only when there is exactly one item. With zero or two or more
            // items they show.
            attachmentLeftArrow.showVisibility(attachmentListAdapter.itemCount != 1)
            attachmentRightArrow.showVisibility(attachmentListAdapter.itemCount != 1)
        }
    }

    private fun updateAttachmentList(attachmentList: ArrayList<Uri>) {
        attachmentListAdapter = AttachmentListAdapter(requireActivity(), requireContext(), grnNo,
                attachmentList,
                this)
        binding.attachmentList.adapter = attachmentListAdapter
        // Returns the list to the item that was last edited.
        binding.attachmentList.scrollToPosition(adapterPosition)
        handleLeftAndRightArrowView()
    }

    private fun getAttachmentList(): ArrayList<Uri> {
        attachmentList.clear()
        // listFiles returns null when the folder is missing or unreadable, and the list then stays
        // empty.
        Utils.getInwardDocFile(grnNo).listFiles()?.forEach {
            attachmentList.add(Uri.fromFile(it))
        }
        return attachmentList
    }

    override fun editAttachment(uri: Uri, position: Int) {
        editedUri = uri
        adapterPosition = position
        openAttachmentDialog(false)
    }

    private fun openAttachmentDialog(isAddNew: Boolean) {
        AttachmentUploadDialog.newInstance(grnNo, isAddNew).apply {
            setTargetFragment(this@AttachmentViewFragment, Constants.ATTACHMENT_UPLOAD_DIALOG_CODE)
            show(parentFragmentManager, "Attachment_List_Popup")
        }
    }

    override  fun addAttachmentOrDeleteEditedAttachment(newUri: Uri, isAddNew: Boolean) {
        // A new file, or one saved back over the edited URI, is appended. Any other result means
        // the edited file was replaced, so the old one is deleted. In both cases the folder is
        // read again afterwards.
        if(isAddNew || newUri == editedUri) {
            attachmentList.add(newUri)
        } else {
            deleteUri(editedUri)
        }
        updateAttachmentList(getAttachmentList())
    }

    override fun deleteAttachment(uri: Uri, position: Int) {
        // The entry is removed before the file is deleted, so deleteUri sees the smaller size. For
        // example, deleting the only file leaves the size at 0.
        attachmentList.remove(attachmentList[position])
        deleteUri(uri)
    }

    private fun deleteUri(uri: Uri) {
        FileUtil.delete(uri)
        // With nothing left, the GRN's inward-document path is cleared and the screen is left.
        // Otherwise the adapter is rebuilt from the list in memory.
        if(attachmentList.size == 0){
            Utils.deleteLogFiles(grnNo, "${Constants.INSTOCK_DIRECTORY}/${Constants.INWARD_DOCUMENTS}", true)
            onBackPress()
        } else updateAttachmentList(attachmentList)
    }


    /**
     * Back leads to the same cart screen as the Done button.
     */
    override fun onBackPress() {
        Utils.checkFragmentInActivity(this, {
            (activity as GRNMainActivity).startCartFragment(grnNo)
        }, Constants.GRN)
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param grnNo GRN number whose attachments are shown.
         * @return A new instance of fragment AttachmentViewFragment.
         */
        fun newInstance(grnNo: String) = AttachmentViewFragment().apply {
            // grnNo is set directly on the instance, and onSaveInstanceState is what carries it
            // across recreation.
            this.grnNo = grnNo
        }
    }
}
