/*
 * Groups five mutable strings, one each for stock take, GRN, stock pick, stock refill and a common
 * one.
 */
package com.rennero.stockmanagement.onboarding

data class SmartErrorCode(var stockTake: String,
                          var grn: String,
                          var stockPick: String,
                          var stockRefill: String,
                          var common: String)
