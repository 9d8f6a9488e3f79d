package app.model

/**
 * Plain Int codes, not an enum: any Int type-checks, and only 0–6 are defined.
 */
class ShareAction2 {
    companion object {
        //0 分享, 1 复制, 2 移动, 3 另存为, 4 删除 5 上传最新 6 存入个人云盘
        const val Share = 0
        const val Copy = 1
        const val Move = 2
        const val Save = 3
        const val Delete = 4
        const val UploadNew = 5
        const val SaveToPerson = 6
    }

}
