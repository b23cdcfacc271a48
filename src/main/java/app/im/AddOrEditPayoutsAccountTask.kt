/*
 * Saves a payout account through api.saveAccount using the caller's params, which it changes in
 * place. Unless the item is a new main account, ID card fields are added, and local image paths
 * are uploaded first. The uploaded URLs are written back into resultItem, so a later call sees
 * URLs and skips the upload.
 */
package app.im

import app.model.BankAccount
import java.io.File

suspend fun UserViewModel.addOrEditPayoutsAccountTask(
    resultItem:BankAccount,
    params:MutableMap<String,String>,
    onSuccess: (String) -> Unit){
    if(!resultItem.isAddMainAccount){
        params["accountIdCard"] = resultItem.accountIdCard
        var idCardFront = resultItem.idCardFront
        // A value not starting with "http" is treated as a local file path.
        if(!idCardFront.startsWith("http")){
            val url = uploader.uploadFile(File(idCardFront))
            idCardFront = url
            resultItem.idCardFront = url
        }
        params["idCardFront"] = idCardFront

        var idCardReverse = resultItem.idCardReverse
        if(!idCardReverse.startsWith("http")){
            val url = uploader.uploadFile(File(idCardReverse))
            idCardReverse = url
            resultItem.idCardReverse = url
        }
        params["idCardReverse"] = idCardReverse
    }
    val result = api.saveAccount(params)
    onSuccess.invoke(result.orEmpty())
}
