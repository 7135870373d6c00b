package com.dordezo.authenticator.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dordezo.authenticator.DataBinderMapperImpl
import com.dordezo.authenticator.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        assertEquals(41, lookup.size())
        for (i in 0 until lookup.size()) {
            val layout = lookup.keyAt(i)
            val name = context.resources.getResourceEntryName(layout)
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layout, null, false)
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, expected, binding.javaClass.simpleName)
            for (field in binding.javaClass.superclass.declaredFields) {
                if (Modifier.isPublic(field.modifiers) && !Modifier.isStatic(field.modifiers)) {
                    assertNotNull("$name: ${field.name}", field.get(binding))
                }
            }
        }
    }
}
