package com.rennero.stockmanagement.stockPicking.dataservice

/**
 * Thrown inside a stock-allocation Realm transaction when the allocation item to update is not
 * stored; the transaction is cancelled and the stream fails with this message.
 */
class AllocationException(message: String) : RuntimeException(message)
