// Stand-in for the feedback SDK's form model, which no registry serves: a form and its pages.
package com.usabilla.sdk.ubform.sdk.form.model

data class FormModel(val pages: List<PageModel>)
