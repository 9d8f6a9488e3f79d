/*
 * Pairs non-null question text with its Long question id.
 */
package app.event

class QuestionItem(val text: String, val questionId: Long)
