package com.rennero.stockmanagement.util

/**
 * A function object to handle completion for clearing user data
 * It logs the end of the realm delete
 * */
internal object ClearUserDataDone : Function1<Unit, Unit> {
    /**
     * Takes the Unit result of the clear and only logs the end marker.
     */
    override fun invoke(p1: Unit) {
        Utils.logMessage(Utils.realmDeleteTag, Utils.realmDeleteMsgEnd, Constants.DEBUG_MODE)
    }
}
