/*
 * Three severity levels, from ERROR through WARNING to INFO.
 */
package com.rennero.stockmanagement.util

enum class ExceptionType { ERROR, WARNING, INFO }
