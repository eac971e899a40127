import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import mono.MonoPackageManager_Resources;

/**
 * Reads the start-up lists as the app's start-up does: each assembly name once, in first-seen
 * order, then the number of entries, of distinct names and of dependencies.
 */
public class ListAssemblies {
	public static void main(String[] args) {
		String[] assemblies = MonoPackageManager_Resources.Assemblies;
		Set<String> distinct = new LinkedHashSet<>(List.of(assemblies));
		for (String name : distinct) {
			System.out.println(name);
		}
		System.out.println("entries: " + assemblies.length + ", distinct: " + distinct.size()
				+ ", dependencies: " + MonoPackageManager_Resources.Dependencies.length);
	}
}
