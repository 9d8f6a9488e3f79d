package app.face

import android.content.Context
import android.content.SharedPreferences
import app.chat5.LoginManager
import java.io.File

/**
 * 컴플라이언스 임시 파일 경로 + 저장 시각.
 * 7일 이내 유효 + 같은 로그인 유저일 때만 복원.
 */
object ComplianceDraftStore {
    const val PREF_NAME = "compliance_promise_draft"
    const val KEY_PATH = "path"
    const val KEY_SAVED_AT = "saved_at"
    const val KEY_UID = "uid"
    /**
     * 7 × 24 × 3600 × 1000 = 604800000 ms.
     */
    const val MAX_AGE_MS = 604800000L   // 7일

    fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun save(context: Context, file: File) {
        prefs(context).edit()
            .putString(KEY_PATH, file.absolutePath)
            .putLong(KEY_SAVED_AT, System.currentTimeMillis())
            .putLong(KEY_UID, LoginManager.getUserId())
            .apply()
    }

    /** 저장된 드래프트 중 7일 이내 + 같은 유저 + 파일 존재하는 것만 반환. 조건 어긋나면 파일/prefs 정리 후 null. */
    fun loadValidFile(context: Context): File? {
        val prefs = prefs(context)
        val path = prefs.getString(KEY_PATH, null) ?: return null
        val savedAt = prefs.getLong(KEY_SAVED_AT, 0L)
        val uid = prefs.getLong(KEY_UID, 0L)
        val file = File(path)
        // Any failed check deletes the file and wipes the prefs. A missing saved_at reads as 0, so
        // such a draft is always expired.
        val valid = file.exists() && file.length() > 0L &&
                (System.currentTimeMillis() - savedAt) < MAX_AGE_MS &&
                uid == LoginManager.getUserId()
        if (!valid) {
            file.delete()
            clear(context)
            return null
        }
        return file
    }

    fun clear(context: Context) {
        // This removes every key in the prefs file, not only the three draft keys.
        prefs(context).edit().clear().apply()
    }
}
