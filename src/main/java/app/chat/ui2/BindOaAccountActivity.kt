/*
 * Presenter that takes a QR code from the launching intent, loads the OA accounts linked to the
 * current user, lets one be marked selected and binds that account to the QR code. handleIntent
 * must run first: it stores qrCode, hands the shared oaAccounts list to the view and then starts
 * the load. The view shows that same list, so loading and selection change it in place and then
 * tell the view through onEmpty. loginOaAccount binds the entry at selectedIndex.
 */
package app.chat.ui2

import android.content.Intent
import app.base.BasePresenter
import app.mine2.QrcodeRepository
import app.model.BaseResponse
import app.model.OaLoginBean
import app.tipdialog.TipDialogHelper
import com.google.gson.Gson
import retrofit2.HttpException
import view.ListView2

class BindOaAccountActivity : BasePresenter<ListView2, QrcodeRepository>() {
    /**
     * Index into oaAccounts read by loginOaAccount; it stays 0 until selectAccount runs, so the
     * first loaded account is bound by default.
     */
    var selectedIndex = 0
    var qrCode: String = ""
    var expireTime: String = ""
    /**
     * This instance is given to the view in handleIntent and is only ever mutated in place, never
     * replaced.
     */
    var oaAccounts: MutableList<OaLoginBean> = mutableListOf()

    override fun createModel(): QrcodeRepository {
        return QrcodeRepository()
    }

    fun loadOaAccounts() {
        TipDialogHelper.show(getView())
        getModel().getOaAccounts(qrCode)
            .compose(transformer())
            .subscribe { data, error ->
                TipDialogHelper.dismiss(getView())
                if (data != null && error == null) {
                    oaAccounts.addAll(data)
                    getView().onEmpty()
                } else {
                    if (error is HttpException) {
                        // If the error body cannot be read, message is null and the code falls
                        // through to the generic error display.
                        val message = try {
                            error.response()?.errorBody()?.string()
                        } catch (e: Exception) {
                            null
                        }
                        val gson = Gson()
                        // A null or non-JSON body makes errorRes null, so the contains check below
                        // is false and the generic error is shown.
                        val errorRes = try {
                            gson.fromJson(message, BaseResponse::class.java)
                        } catch (e: Exception) {
                            null
                        }
                        // No linked account is not treated as an error
                        if (errorRes?.message?.contains("无法找到关联账号") == true) {
                            getView().onEmpty()
                        } else {
                            getView().showError(error.message)
                        }
                    } else {
                        getView().showError(error.message)
                    }
                }
            }
    }

    fun selectAccount(position: Int) {
        selectedIndex = position
        val oaLoginBean = oaAccounts[position]
        // Tapping the already-selected row returns early without refreshing; selectedIndex has
        // still been set to that same position.
        if (oaLoginBean.select) {
            return
        }
        // Clearing every flag keeps at most one entry selected; picking position 2 after position
        // 0 leaves only entry 2 marked.
        oaAccounts.forEach {
            it.select = false
        }
        oaLoginBean.select = true
        getView().onEmpty()
    }

    fun loginOaAccount() {
        // Keeps oaAccounts[selectedIndex] from being read when nothing was loaded.
        if (oaAccounts.isEmpty()) {
            getView().toastMsg("当前云聊账号无关联的OA账号")
            return
        }
        val oaLoginBean = oaAccounts[selectedIndex]
        TipDialogHelper.show(getView())
        getModel().bindQrcode(oaLoginBean.staff_id, qrCode)
            .compose(transformer())
            .subscribe { data, error ->
                TipDialogHelper.dismiss(getView())
                // On failure only the progress dialog is dismissed and no message is shown.
                if (data != null && error == null) {
                    getView().toastMsg("oa登录成功")
                    getView().onBackPressed()
                }
            }
    }

    override fun handleIntent(intent: Intent) {
        // Missing extras become empty strings; expireTime is stored here but not read elsewhere in
        // this class.
        qrCode = intent.getStringExtra("key_qrcode") ?: ""
        expireTime = intent.getStringExtra("key_expire_time") ?: ""
        getView().showList(oaAccounts)
        loadOaAccounts()
    }


}
