/*
 * Checks, under Robolectric, that the generated resource ID classes and the AdsAttrs styleable
 * match the resources the app actually packages. The first test walks every ID field of five R
 * classes and asks Resources for the type and entry name behind each value. The second builds
 * attribute sets and reads them back through obtainStyledAttributes.
 */
package com.branedor.dinojurassic.craft.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
            for (Field field : type.getFields()) {
                // The R fields are static, so the field is read with a null receiver.
                int id = field.getInt(null);
                // Resource tools turn dots in style names into underscores in field names, so a
                // field X_Y is turned back into X.Y before the comparison.
                String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
                // The nested class's simple name, such as attr or drawable, equals the resource
                // type name, so the expected and actual strings take the same "type/entry" form.
                assertEquals(type.getSimpleName() + "/" + name,
                        resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void adsAttrsReadAnAdViewsAttributes() {
        Context context = RuntimeEnvironment.getApplication();
        // adSize is given as a "@string/s1" reference, so the test also checks that it resolves to
        // a resource ID and not to text.
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adUnitId, "unit")
                .addAttribute(R.attr.adSizes, "BANNER,LARGE_BANNER")
                .addAttribute(R.attr.adSize, "@string/s1")
                .build();
        TypedArray attributes = context.obtainStyledAttributes(set, R.styleable.AdsAttrs);
        assertEquals("unit", attributes.getString(R.styleable.AdsAttrs_adUnitId));
        assertEquals("BANNER,LARGE_BANNER", attributes.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals(R.string.s1, attributes.getResourceId(R.styleable.AdsAttrs_adSize, 0));
        // Each TypedArray is recycled before the next obtainStyledAttributes call.
        attributes.recycle();

        // This set leaves out adSize, to confirm that a missing attribute reports no value.
        set = Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build();
        attributes = context.obtainStyledAttributes(set, R.styleable.AdsAttrs);
        assertFalse(attributes.hasValue(R.styleable.AdsAttrs_adSize));
        attributes.recycle();
    }
}
