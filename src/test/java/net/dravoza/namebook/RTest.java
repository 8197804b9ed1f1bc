/*
 * Robolectric tests that walk each public nested class of R by reflection, check every resource id
 * against its name in both lookup directions and confirm it opens to non-empty data, and that the
 * application info uses the icon and banner drawables.
 */
package net.dravoza.namebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest
{
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdOpensItsResource() throws Exception
	{
		Resources resources = context.getResources();
		for (Class<?> type : R.class.getClasses())
		{
			for (Field field : type.getFields())
			{
				// R fields are static, so a null receiver reads them; a field that is not an int
				// would throw here.
				int id = field.getInt(null);
				String name = "net.dravoza.namebook:" + type.getSimpleName() + "/" + field.getName();
				assertEquals(name, resources.getResourceName(id));
				assertEquals(id, resources.getIdentifier(field.getName(), type.getSimpleName(), "net.dravoza.namebook"));
				// Each id is opened as a raw stream, so this loop expects every R entry to be
				// backed by file data.
				try (InputStream in = resources.openRawResource(id))
				{
					int bytes = in.readAllBytes().length;
					assertTrue(name, bytes > 0);
					System.out.printf("%s 0x%08x %d bytes%n", name, id, bytes);
				}
			}
		}
	}

	@Test
	public void launcherUsesIconAndBanner()
	{
		assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
		assertEquals(R.drawable.banner, context.getApplicationInfo().banner);
	}
}
