/*
 * Checks that there are exactly 17 Manifest classes under the main sources, and that each one's
 * permission.C2D_MESSAGE equals the first permission declared in AndroidManifest.xml.
 */
package com.mobvista.msdk;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

public class ManifestPermissionTest {
    @Test
    public void everyC2dMessageNamesTheDeclaredPermission() throws Exception {
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
        // Only the first permission element's android:name is captured, and every class is
        // compared against that one match.
        Matcher declared = Pattern.compile("<permission\\s+android:name=\"([^\"]+)\"").matcher(manifest);
        declared.find();
        Path sources = Paths.get("src/main/java");
        List<Path> manifests;
        // Path.endsWith compares whole name elements, so only files named exactly Manifest.java
        // match.
        try (Stream<Path> files = Files.walk(sources)) {
            manifests = files.filter(p -> p.endsWith("Manifest.java")).collect(Collectors.toList());
        }
        assertEquals(17, manifests.size());
        for (Path file : manifests) {
            String name = sources.relativize(file).toString().replace(".java", "").replace('/', '.');
            // For example, com/x/Manifest.java becomes com.x.Manifest, and its nested class
            // com.x.Manifest$permission is loaded; get(null) reads the static field.
            Object value = Class.forName(name + "$permission").getField("C2D_MESSAGE").get(null);
            assertEquals(name, declared.group(1), value);
        }
    }
}
