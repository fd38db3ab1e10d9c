/*
 * Holds one permission name as a compile-time string constant, grouped under a nested permission
 * class.
 */
package com.gmail.carroll1960.stephen.SpillmanUC;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.example.SpillmanUC.permission.C2D_MESSAGE";
	}
}
