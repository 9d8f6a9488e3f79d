/*
 * Carries one GitData instance, fixed at construction, as a payload.
 */
package app.event

import app.model.GitData

class GitDataEvent(val gitData: GitData)
