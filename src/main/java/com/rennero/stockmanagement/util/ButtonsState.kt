/*
 * Names two button states: GONE, or visible on the right side only.
 */
package com.rennero.stockmanagement.util

enum class ButtonsState { GONE, RIGHT_VISIBLE}
