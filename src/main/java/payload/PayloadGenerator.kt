/*
 * Builds a feedback payload from app, form and client details, together with a signed id that may
 * be absent.
 */
package payload

import app.AppInfo
import com.usabilla.sdk.ubform.sdk.form.model.FormModel
import feedback.FeedbackPayload
import model.ClientModel
import peltanex.SignedId

interface PayloadGenerator {
    fun generatePayload(
        appInfo: AppInfo,
        formModel: FormModel,
        clientModel: ClientModel,
        signedId: SignedId?
    ): FeedbackPayload
}
