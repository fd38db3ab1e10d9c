/*
 * Robolectric tests check the built app against its manifest and generated resource table. One
 * test checks that the push-message permission is declared by this package with signature
 * protection and is also requested by it. The other checks that each drawable and raw id resolves
 * back to its own name, opens with content, and has no resource after it.
 */
package com.gmail.carroll1960.stephen.SpillmanUC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void declaresAndHoldsItsPushMessagePermission() throws Exception {
		PackageManager pm = app.getPackageManager();
		PermissionInfo info = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
		assertEquals(R.class.getPackage().getName(), info.packageName);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
		String[] held = pm.getPackageInfo(info.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions;
		assertTrue(Arrays.asList(held).contains(info.name));
	}

	@Test
	public void everyIdInROpensAsTheResourceItNames() throws Exception {
		Resources res = app.getResources();
		for (Class<?> type : new Class<?>[] {R.drawable.class, R.raw.class}) {
			Field[] fields = type.getFields();
			for (Field field : fields) {
				int id = field.getInt(null);
				// The resource name has the form "package:type/name", so the part after the colon
				// must match the nested R class and field name.
				assertEquals(type.getSimpleName() + "/" + field.getName(), res.getResourceName(id).split(":")[1]);
				try (InputStream in = res.openRawResource(id)) {
					// read returns -1 only at end of stream, so one byte proves the resource is
					// not empty.
					assertTrue(in.read() >= 0);
				}
			}
			// no resource past R's last id of the type
			int next = (fields[0].getInt(null) & 0xffff0000) + fields.length;
			assertThrows(Resources.NotFoundException.class, () -> res.getResourceName(next));
		}
		// The manifest's application icon must point at drawable/icon.
		assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
	}
}
