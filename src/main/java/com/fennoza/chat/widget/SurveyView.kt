/*
 * Shows a questionnaire message by parsing the item's JSON content into a SurveyBean and writing
 * its fields into the inflated layout. setData is called for each item bound.
 */
package com.fennoza.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.chat6.ChatMsgItem
import app.model.SurveyBean
import app.util2.GsonUtils
import chat.databinding.ViewSurveyBinding

/** A questionnaire message (type 37): its title, description, time range and who asks. */
class SurveyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewSurveyBinding.inflateInGroupWith(LayoutInflater.from(context), this, true)

    fun setData(item: ChatMsgItem) {
        // If parsing gives null, it returns without clearing, so the views keep whatever text they
        // showed before.
        val survey = GsonUtils.parseObject(item.content, SurveyBean::class.java) ?: return
        binding.titleText.text = survey.title
        binding.optionText.text = survey.description
        // Missing ends are dropped: a start alone shows just the start, and both show "start ~
        // end".
        binding.valueText.text = listOfNotNull(survey.start_at, survey.end_at).joinToString(" ~ ")
        // An anonymous survey hides the asker's nickname behind a fixed label.
        binding.hintText.text = if (survey.is_anonymous) "匿名问卷" else survey.nickname
    }
}
