/*
 * Pairs an integer icon value with an upload type name.
 */
package com.rennero.stockmanagement.model

class UploadType(var uploadIcon: Int, var uploadType: String)
