package com.gmail.carroll1960.stephen.SpillmanUC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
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
}
