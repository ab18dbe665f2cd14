package com.rennero.stockmanagement.model

import android.os.Parcelable
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.MatrixParamDataValueParcelConverter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import java.io.Serializable

@Parcelize
@RealmClass
open class GRNMatrixDetails(

        @PrimaryKey
        var id: String = "",

        var itemCode: Long = -1L,

        var headerId: String = "",

        var batchParamId: String = "",

        var screenType: String = Constants.GRN,

        // RealmList is not parcelable on its own, so a custom parceler writes it
        @Expose
        @SerializedName("param_values")
        var paramValues: @WriteWith<MatrixParamDataValueParcelConverter> RealmList<MatrixParamDataValue> = RealmList()
) : RealmObject(), Serializable, Parcelable {

    // The OSE screens read the id in this getter form.
    @JvmName("batchParamIdValue")
    fun getBatchParamId(): String = batchParamId
}
