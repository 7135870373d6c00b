/*
 * Inflates every layout that the generated data-binding mapper lists, in a themed context inside a
 * real activity. For each one it checks that the binding class is named after the layout and that
 * every public instance field of the binding's base class is set.
 */
package com.dordezo.authenticator.databinding

import com.dordezo.authenticator.testing.AppTest
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dordezo.authenticator.DataBinderMapperImpl
import com.dordezo.authenticator.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric

class LayoutsInflateTest : AppTest() {

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // In an activity, so that activity_main's navigation host can be inflated too.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // The layouts resolve theme attributes, so they are inflated through a context that
        // carries AppTheme.
        val context = ContextThemeWrapper(activity, R.style.AppTheme)
        val inflater = activity.layoutInflater.cloneInContext(context)
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        // The count is fixed, so adding or removing a binding layout makes this fail until the
        // number is updated.
        assertEquals(41, lookup.size())
        for (i in 0 until lookup.size()) {
            val layout = lookup.keyAt(i)
            val name = context.resources.getResourceEntryName(layout)
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layout, null, false)
            // For example "item_list_files" becomes "ItemListFilesBindingImpl".
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, expected, binding.javaClass.simpleName)
            // A null field fails with the layout and field name in its message.
            for (field in binding.javaClass.superclass.declaredFields) {
                if (Modifier.isPublic(field.modifiers) && !Modifier.isStatic(field.modifiers)) {
                    assertNotNull("$name: ${field.name}", field.get(binding))
                }
            }
        }
    }
}
