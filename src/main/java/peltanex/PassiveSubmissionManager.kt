/*
 * Builds a feedback payload from a form, its client data and an id read from a page found in the
 * form, then submits it in the given coroutine scope. The submission flow emits lists of inner
 * flows, and each is collected in turn. Any error from them or from the request sends the payload
 * to the unsent-feedback store for a later retry.
 */
package peltanex

import android.content.Context

import app.AppInfo

import com.usabilla.sdk.ubform.Logger
import com.usabilla.sdk.ubform.sdk.form.model.FormModel

import component.ComponentModel

import dao.UnsentFeedbackDao

import feedback.FeedbackPayload

import form.PageUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import model.ClientModel

import payload.PayloadGenerator

class PassiveSubmissionManager(
    private val context: Context,
    private val appInfo: AppInfo,
    private val submissionService: SubmissionService,
    private val unsentFeedbackDao: UnsentFeedbackDao,
    private val payloadGenerator: PayloadGenerator,
    private val scope: CoroutineScope
) {

    private fun addToRetryQueue(item: FeedbackPayload) {
        Logger.logInfo("Add unsent feedback to retry queue")
        // This runs in a new coroutine, so the caller returns at once. The add flow does nothing
        // until collect() is called, and a failed save is only logged.
        scope.launch {
            unsentFeedbackDao.add(item)
                .catch { Logger.logError("Failed to save unsent feedback.") }
                .collect()
        }
    }

    fun submitPeltaNex(formModel: FormModel, clientModel: ClientModel) {
        val deviceModelPage = PageUtils.findPage(formModel.pages)
        // This is null when no page is found or the page has no unique component, and the payload
        // is then generated with a null id.
        val signedId =
            (deviceModelPage?.findUniqueComponent() as ComponentModel?)?.getId(
                context
            )
        val payload = payloadGenerator.generatePayload(appInfo, formModel, clientModel, signedId)
        scope.launch {
            // The inner flows are collected before catch, so success is logged only after they
            // finish, and a failed request is kept for a later retry too.
            submissionService.submit(payload)
                .onEach { flows -> flows.forEach { it.collect() } }
                .catch {
                    // Failed submissions are kept for a later retry
                    addToRetryQueue(payload)
                    Logger.logInfo("Submit feedback encountered an error. ${it.localizedMessage}")
                }
                .collect { Logger.logInfo("Submit feedback succeeded") }
        }
    }
}
