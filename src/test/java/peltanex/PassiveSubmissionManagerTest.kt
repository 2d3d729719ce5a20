/*
 * Checks the passive submission flow with hand-built service, DAO and generator objects that
 * append to one shared calls list. Each test asserts the exact order of submission, inner requests
 * and saves to the unsent-feedback queue. The three flags make the matching object throw; they
 * start false in each test because JUnit builds a new instance per test.
 */
package peltanex

import app.AppInfo
import com.usabilla.sdk.ubform.sdk.form.model.FormModel
import com.usabilla.sdk.ubform.sdk.form.model.PageModel
import component.ComponentModel
import dao.UnsentFeedbackDao
import feedback.FeedbackPayload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import model.ClientModel
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payload.PayloadGenerator

@RunWith(RobolectricTestRunner::class)
class PassiveSubmissionManagerTest {
    private val calls = ArrayList<String>()
    private var submitFails = false
    private var saveFails = false
    private var requestFails = false

    /**
     * Emits two inner request flows. The expected calls show both are collected in order, and
     * request 2 throws before recording when requestFails is set.
     */
    private val service = object : SubmissionService {
        override fun submit(payload: FeedbackPayload): Flow<List<Flow<Unit>>> = flow {
            calls.add("submit ${payload.content}")
            if (submitFails) throw IllegalStateException("offline")
            emit(listOf(flow { calls.add("request 1") }, flow {
                if (requestFails) throw IllegalStateException("rejected")
                calls.add("request 2")
            }))
        }
    }

    private val dao = object : UnsentFeedbackDao {
        override fun add(payload: FeedbackPayload): Flow<Unit> = flow {
            if (saveFails) throw IllegalStateException("disk full")
            calls.add("saved ${payload.content}")
        }
    }

    /**
     * Writes the app id and the signed id's fields into the content, so calls show which id was
     * found, with null for none.
     */
    private val generator = object : PayloadGenerator {
        override fun generatePayload(appInfo: AppInfo, formModel: FormModel,
            clientModel: ClientModel, signedId: SignedId?) =
            FeedbackPayload("${appInfo.appId}:${signedId?.id}:${signedId?.signature}")
    }

    /**
     * runBlocking waits for coroutines launched in the scope handed to the manager, so calls is
     * complete when this returns.
     */
    private fun submit(form: FormModel) = runBlocking {
        PassiveSubmissionManager(RuntimeEnvironment.getApplication(), AppInfo("app", "1.0"),
            service, dao, generator, this).submitPeltaNex(form, ClientModel(emptyMap()))
    }

    private val signedForm = FormModel(listOf(
        PageModel(listOf(ComponentModel(null), ComponentModel(null))),
        PageModel(listOf(ComponentModel("""{"id":"u1","sig":"s1"}""")))))

    @Test
    fun submitsThePayloadWithTheSignedIdAndCollectsEveryRequest() {
        submit(signedForm)
        submit(FormModel(listOf(PageModel(emptyList()))))
        assertEquals(listOf("submit app:u1:s1", "request 1", "request 2",
            "submit app:null:null", "request 1", "request 2"), calls)
    }

    @Test
    fun failedSubmissionOrRequestGoesToTheRetryQueueAndAFailedSaveIsOnlyLogged() {
        submitFails = true
        submit(signedForm)
        submitFails = false
        requestFails = true
        submit(signedForm)
        saveFails = true
        submit(signedForm)
        // Traced: the first submit throws and is saved. The second fails at request 2 and is
        // saved. The third also fails to save, records nothing, and still does not fail the test.
        assertEquals(listOf("submit app:u1:s1", "saved app:u1:s1", "submit app:u1:s1", "request 1",
            "saved app:u1:s1", "submit app:u1:s1", "request 1"), calls)
    }

    @Test(expected = JSONException::class)
    fun signedIdNeedsBothKeys() {
        val signedId = SignedId("""{"id":"u1","sig":"s1"}""")
        assertEquals("u1" to "s1", signedId.id to signedId.signature)
        SignedId("""{"id":"u1"}""")
    }
}
