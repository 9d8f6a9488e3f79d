/*
 * Drives the create-or-edit space screen. handleIntent parses an optional CloudStorageDisk from
 * JSON, seeds the shared SelectInfoCache with its scopes, and fills members from the cache
 * followed by a trailing add entry. For the avatar, a picker result goes through an optional crop,
 * then compression, then upload; the uploaded value is kept in avatar and shown in the view.
 * createSpace calls createFolder when space is null and updateFolder otherwise, sending the
 * cache's selection, and on success posts ClearEvent and leaves. Each FinishMarker event rebuilds
 * members from the cache.
 */
package presenter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.event.ClearEvent
import app.event.FinishMarker
import com.luck.picture.lib.PictureSelector
import app.core2.AppUtils
import app.chat.navigation.ChatNavigator
import core.AppContext
import app.device.PictureSelectorHelper
import app.model.CloudStorageDisk
import app.model.SelectInfo
import app.util2.FileUtils2
import app.util2.GsonUtils
import app.util2.RxBus
import app.util2.bindDisposable
import app.chat5.SelectInfoCache
import app.api.CloudFolderRepo
import app.base.BasePresenter
import wr.CloudStorageNewSpaceView
import app.payment.FileUploader

/**
 * 创建空间
 */
class SpaceEditPresenter : BasePresenter<CloudStorageNewSpaceView, CloudFolderRepo>(){
    var space: CloudStorageDisk?=null
    var fileUri: Uri? = null
    var filePath: String? = null
    private var cropUri: Uri? = null
    var avatar: String? = null
    var members= mutableListOf<SelectInfo>()
    var spaceType=2
    /**
     * handleResult tells the crop result apart from the picker's 188 by this value.
     */
    private val requestCode = 4100
    override fun createModel(): CloudFolderRepo {
        return CloudFolderRepo()
    }
    fun createSpace(name:String,desc:String){
        // A null space means creation. A space parsed in handleIntent means an update keyed by
        // that space's id.
        if (space==null){
            (model).createFolder(name,desc, SelectInfoCache.instance.selectedList,avatar).compose(createFlow()).subscribe { t, e->
                if (t!=null&&e==null){
                    RxBus.instance.post(ClearEvent())
                    view.onBackPressed()
                }
            }
        }else{
            model.updateFolder(space!!.id,space!!,name,desc,SelectInfoCache.instance.selectedList,avatar).compose(createFlow()).subscribe { t, e->
                if (t!=null&&e==null){
                    RxBus.instance.post(ClearEvent())
                    view.onBackPressed()
                }
            }
        }
    }

    /**
     * filePath and fileUri are saved so handleResult can fall back to the uncropped file; cropUri
     * is where the crop output is expected.
     */
    fun startCropActivity(filePath:String) {
        this.filePath = filePath
        fileUri = FileUtils2.getUriForPath(filePath)
        val pair = FileUtils2.getCropIntent(fileUri!!)
        val intent: Intent = pair.first
        cropUri = pair.second
        try {
            if (attachedActivity != null) {
                (view as Activity).startActivityForResult(intent, requestCode)
            }
        } catch (e: Exception) {
            // If launching the crop screen throws, the uncropped file is uploaded straight away.
            e.printStackTrace()
            uploadFile(filePath)
        }
    }

    fun uploadFile(path: String){
        // Compresses first, then hands the compressed path to compressPicture, which does the
        // upload; a null compressed path becomes an empty string.
        FileUploader.instance.compressAsync(path).compose(createFlow()).subscribe { t, e ->
            if (t!=null&&e==null) {
                compressPicture(t.path?:"")
            }
        }
    }

    fun handleResult(requestCode: Int, data: Intent?) {
        if (requestCode == 188) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            val videoList = ArrayList<String>()
            if (selectList != null) {
                for (localMedia in selectList) {
                    Log.d("LocalMedia:",localMedia.toString())
                    // For each item, the cropped path wins over the real path, which wins over the
                    // plain path.
                    if (!TextUtils.isEmpty(localMedia.cutPath)) {
                        videoList.add(localMedia.cutPath)
                    }else if (!TextUtils.isEmpty(localMedia.realPath)) {
                        videoList.add(localMedia.realPath)
                    }else{
                        val path=localMedia.path
                        videoList.add(path)
                    }
                }
            }
            // Only the first item is used. If the picker already cropped it, it is uploaded
            // directly; otherwise it goes through startCropActivity.
            if (videoList.size > 0) {
                val media=selectList?.firstOrNull()
                val videoPath: String? = media?.cutPath
                if (!TextUtils.isEmpty(videoPath)) {
                    uploadFile(videoList[0])
                } else {
                    startCropActivity(videoList[0])
                }
            }
        } else if (requestCode == this.requestCode) {
            try {
                if (cropUri == null) return
                // The decoded bitmap is only checked for null, as a test that the crop output is a
                // readable image.
                val bitmap: Bitmap? = AppContext.instance.context.contentResolver.openInputStream(cropUri!!)?.use { BitmapFactory.decodeStream(it) }
                val filePath1 = FileUtils2.uriToPath(cropUri)
                val filePath2 = if (filePath == null) FileUtils2.uriToPath(fileUri) else filePath
                // If the crop output can't be read or resolved to a path, the saved source path is
                // uploaded instead, or the path resolved from fileUri when none was saved.
                if (bitmap != null && filePath1 != null) {
                    uploadFile(filePath1)
                } else {
                    if (filePath2 != null) {
                        uploadFile(filePath2)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (filePath!= null) {
                    uploadFile(filePath!!)
                }
            }
        }
    }

    fun onMemberClick(position: Int) {
        val member = members[position]
        // Entries with cloudOnly 0 do nothing. Others, such as the trailing add entry built with
        // cloudOnly 1, open the organization picker.
        if (member.cloudOnly==0){
            return
        }
        val intent=Intent()
        intent.putExtra("key_select_level",10)
        ChatNavigator.instance.startActivityByNameThrottled(view,"com.fennoza.contact.SelectOrganizationActivity",intent)
    }

    fun removeMember(position: Int) {
        val member = members[position]
        // The member is dropped from members by position and passed to updateSelection with
        // selected set to 0.
        member.selected = 0
        members.removeAt(position)
        SelectInfoCache.instance.updateSelection(member)
        view.refreshMembers()
    }

    fun pickImage() {
        PictureSelectorHelper.openCameraPicker(view as Activity, AppUtils.getSelectorConfig(),true,false,true)
    }

    private fun compressPicture(path: String){
        FileUploader.instance.uploadFile(path).compose(createFlow()).subscribe { t, e ->
            if (t!=null&&e==null) {
                // The uploaded value is stored in avatar, which createSpace sends with the folder
                // request.
                avatar = t
                view.setAvatar(t)
            }
        }
    }

    override fun handleIntent(intent: Intent) {
        space=GsonUtils.instance.parseObject(intent.getStringExtra("key_space"),CloudStorageDisk::class.java)
        spaceType=intent.getIntExtra("key_space_type",2)
        // The cache is cleared before seeding, so it holds only this space's scopes plus later
        // picks.
        SelectInfoCache.instance.clear()
        view.setList(members)
        if (space!=null) {
            space?.scopes?.let {
                for (item in it) {
                    val select = SelectInfo(user_id = item.entity_id, staff_id = item.staff_id, type = 1, selected = 1)
                    // A positive entity_id makes the entry a header named after the entity;
                    // otherwise it is named after the staff member.
                    if (item.entity_id > 0) {
                        select.name = item.entity_name
                        select.isHeader=true
                        select.oaName = item.entity_name
                    } else {
                        select.name = item.staff_name
                        select.oaName = item.staff_name
                        select.isHeader=false
                    }
                    SelectInfoCache.instance.updateSelection(select)
                }
            }
            members.addAll(SelectInfoCache.instance.selectedList)
            avatar=space!!.avatar
            view.showSpaceInfo(space!!.name,space!!.desc,space!!.avatar,spaceType)
        }
        // The add entry is appended after any seeded members, so it stays the last row.
        members.add(SelectInfo(false, user_id = 0L, staff_id = 0L, name ="+ 添加成员", cloudOnly = 1))
        view.refreshMembers()
        // Each FinishMarker clears members, rebuilds them from the cache and re-appends the add
        // entry, giving the same order as the first fill.
        RxBus.instance.subject.ofType(FinishMarker::class.java).compose(createFlow()).subscribe {
            members.clear()
            members.addAll(SelectInfoCache.instance.selectedList)
            members.add(SelectInfo(false, user_id = 0L, staff_id = 0L, name ="+ 添加成员", cloudOnly = 1))
            view.refreshMembers()
        }.bindDisposable(this)
    }
}
