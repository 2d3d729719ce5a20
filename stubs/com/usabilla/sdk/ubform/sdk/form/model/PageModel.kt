// Stand-in for the feedback SDK's page model, which no registry serves: a page of a form and its
// components.
package com.usabilla.sdk.ubform.sdk.form.model

import component.ComponentModel

data class PageModel(val components: List<ComponentModel>) {
    /**
     * The page's component when it has exactly one, else null.
     */
    fun findUniqueComponent(): ComponentModel? = components.singleOrNull()
}
