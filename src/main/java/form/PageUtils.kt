/*
 * Scans the pages in order and stops at the first whose findUniqueComponent is non-null.
 */
package form

import com.usabilla.sdk.ubform.sdk.form.model.PageModel

object PageUtils {
    /**
     * The first page with a unique component, or null.
     */
    fun findPage(pages: List<PageModel>): PageModel? = pages.firstOrNull { it.findUniqueComponent() != null }
}
