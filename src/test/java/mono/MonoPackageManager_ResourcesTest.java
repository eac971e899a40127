/*
 * Checks the static arrays of MonoPackageManager_Resources by reading the fields directly. The
 * layout test expects one leading name, then a run of names repeated three times. The mutation
 * test changes the shared arrays and then restores them, because later readers see the same
 * objects.
 */
package mono;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class MonoPackageManager_ResourcesTest {
	@Test
	public void assembliesHoldTheFirstNameOnceThenOneRunThreeTimes() {
		String[] assemblies = MonoPackageManager_Resources.Assemblies;
		List<String> names = Arrays.asList(assemblies);
		assertEquals("PeoplePath.Droid.dll", assemblies[0]);
		assertEquals(0, names.lastIndexOf("PeoplePath.Droid.dll"));

		// After the single leading name, the rest must split into three equal runs: a length of 10
		// gives run 3, at indices 1–3, 4–6 and 7–9.
		assertEquals(0, (assemblies.length - 1) % 3);
		int run = (assemblies.length - 1) / 3;
		String[] first = Arrays.copyOfRange(assemblies, 1, 1 + run);
		assertEquals("GoogleGson.dll", first[0]);
		assertEquals("_Microsoft.Android.Resource.Designer.dll", first[run - 1]);
		assertArrayEquals(first, Arrays.copyOfRange(assemblies, 1 + run, 1 + 2 * run));
		assertArrayEquals(first, Arrays.copyOfRange(assemblies, 1 + 2 * run, assemblies.length));

		Set<String> distinct = new LinkedHashSet<>(names);
		// The threefold repeat is what makes the distinct count smaller than the entry count.
		assertTrue(distinct.size() < assemblies.length);
		assertTrue(distinct.contains("PeoplePath.dll"));
	}

	@Test
	public void dependenciesAreEmptyNotNull() {
		assertNotNull(MonoPackageManager_Resources.Dependencies);
		assertEquals(0, MonoPackageManager_Resources.Dependencies.length);
	}

	@Test
	public void changesToTheSharedArraysAreSeenByLaterReaders() {
		String[] assemblies = MonoPackageManager_Resources.Assemblies;
		String[] dependencies = MonoPackageManager_Resources.Dependencies;
		String firstName = assemblies[0];
		try {
			assemblies[0] = "Changed.dll";
			assertEquals("Changed.dll", MonoPackageManager_Resources.Assemblies[0]);

			String[] replacement = {"Added.dll"};
			MonoPackageManager_Resources.Dependencies = replacement;
			assertSame(replacement, MonoPackageManager_Resources.Dependencies);
		} finally {
			// Restoring in finally means other tests, in any order, see the original first name
			// and empty dependencies even when an assertion fails.
			assemblies[0] = firstName;
			MonoPackageManager_Resources.Dependencies = dependencies;
		}
	}
}
