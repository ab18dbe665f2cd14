/*
 * Exposes stock-pick counting as the Inputs, Outputs and Errors views of one object. setQuantity
 * hands the quantity to the data service and republishes each resulting StockPick on
 * productCompleteStream, or on appError the failure's message (its string form when the message is
 * null). The streams are PublishSubjects, so subscribers get only events emitted after they
 * subscribe.
 */
package com.rennero.stockmanagement.stockPicking.stockPickingCounting

import android.content.Context

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.StockPick
import com.rennero.stockmanagement.model.StockPickDetails
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService

import javax.inject.Inject

import rx.Observable
import rx.subjects.PublishSubject

class StockPickCountingViewModel
@Inject constructor(private val stockPickDataService: StockPickDataService) : BaseViewModel(), IStockPickCountingViewModel.Inputs, IStockPickCountingViewModel.Outputs,
  IStockPickCountingViewModel.Errors {
  private val appContext : Context?
  val outputs: IStockPickCountingViewModel.Outputs = this
  val inputs: IStockPickCountingViewModel.Inputs = this

  val errors : IStockPickCountingViewModel.Errors = this

  val variantChange = PublishSubject.create<SessionData>()



  val appError = PublishSubject.create<String>()


  val productCompleteStream = PublishSubject.create<StockPick>()

  init {
    //set initial values
    appContext = StockManagementApplication.appContext()

  }

  // Emits a single Unit and completes, without reading any stock data.
  override fun totalStockValue(): Observable<Unit> {
    return Observable.just(Unit)
  }

  override fun appError(): Observable<String> {
    return appError
  }

  override fun setQuantity(quantity: Double, stockPickDetails: StockPickDetails) {

    // Each call opens its own subscription, so overlapping calls publish their results in whatever
    // order they complete.
    stockPickDataService.updateStockPickQuantity(quantity, stockPickDetails)
        .subscribe({ productCompleteStream.onNext(it) }, { appError.onNext(it.message ?: it.toString()) })
  }

  override fun productComplete(): Observable<StockPick> {
    return productCompleteStream
  }
}
