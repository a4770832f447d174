/*
 * Enumerates the four states a task status can take, RUNNING through FAILED.
 */
package app.status

enum class TaskStatus {
    RUNNING, SUCCESS, SUCCESS_EMPTY, FAILED
}
