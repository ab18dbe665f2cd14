/*
 * Wraps the received ItemDetailCount in ItemDetailCountSaver and passes that to
 * Utils.realmDefaultInstance, which runs the write.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.model.ItemDetailCount
import com.rennero.stockmanagement.util.Utils

class ItemDetailCountHandler : (ItemDetailCount) -> Unit {
    override fun invoke(count: ItemDetailCount) {
        Utils.realmDefaultInstance(ItemDetailCountSaver(count))
    }

}
