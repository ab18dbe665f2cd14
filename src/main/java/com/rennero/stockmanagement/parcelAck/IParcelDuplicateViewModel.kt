/*
 * Groups two nested interfaces, Inputs and Outputs, neither of which declares any members.
 */
package com.rennero.stockmanagement.parcelAck

interface IParcelDuplicateViewModel {

    interface Inputs

    interface Outputs

}
