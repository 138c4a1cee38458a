/*
 * A Robolectric shadow for DexFile that makes every dex file list the names of the classes found
 * on the JVM class path, taken from class path directories and jars. The constructors and close do
 * nothing. loadDex builds a DexFile through the shadowed String constructor, and entries() returns
 * an enumeration over one list shared by all instances. That list is built on the first call to
 * names(): each class path entry is walked if it is a directory or opened as a jar, and a jar
 * manifest's Class-Path entries are followed recursively.
 */
package com.yy.tool;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import dalvik.system.DexFile;

/**
 * Host shadow: on a phone ARouter lists the APK's dex to find its generated route classes. Here
 * the "dex" lists the class names on the JVM class path, so the real ARouter.init finds them.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    /**
     * Shared by every shadowed DexFile. It is null until the first entries() call, then filled
     * once and never cleared, so later changes to the class path in the same JVM are not seen.
     */
    private static List<String> classNames;

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected void __constructor__(File file) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) {
        // Goes through the String constructor, which this shadow makes a no-op, so no file is read
        // and every loaded DexFile lists the same names whatever path is passed.
        return ReflectionHelpers.callConstructor(DexFile.class, ReflectionHelpers.ClassParameter.from(String.class, sourcePathName));
    }

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(names());
    }

    @Implementation
    protected void close() {
    }

    /**
     * Synchronized so that two threads calling entries() together cannot both see null and fill
     * the list twice.
     */
    private static synchronized List<String> names() {
        if (classNames == null) {
            classNames = new ArrayList<>();
            // The class path is split on the platform separator, which is ':' on Unix and ';' on
            // Windows.
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                add(new File(entry));
            }
        }
        return classNames;
    }

    private static void add(File file) {
        if (file.isDirectory()) {
            // Adds one for the separator after the root, so the substring is relative to the root:
            // root "/out/classes" and file "/out/classes/com/a/B.class" give "com/a/B.class".
            int prefix = file.getPath().length() + 1;
            // The walk stream is closed by try-with-resources. An exception, such as an unreadable
            // directory, only drops the classes not yet added from this entry.
            try (Stream<java.nio.file.Path> paths = java.nio.file.Files.walk(file.toPath())) {
                paths.map(java.nio.file.Path::toString).filter(p -> p.endsWith(".class"))
                        .forEach(p -> classNames.add(className(p.substring(prefix))));
            } catch (Exception ignored) {
            }
        } else if (file.isFile()) {
            // Any plain file is tried as a jar; a file that is not a zip throws and is skipped by
            // the catch.
            try (JarFile jar = new JarFile(file)) {
                jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class"))
                        .forEach(n -> classNames.add(className(n)));
                // surefire starts the tests from a jar whose manifest holds the real class path
                Manifest manifest = jar.getManifest();
                String classPath = manifest == null ? null : manifest.getMainAttributes().getValue("Class-Path");
                if (classPath != null) {
                    for (String url : classPath.trim().split("\\s+")) {
                        // Each relative URL is resolved against the directory holding this jar,
                        // e.g. "lib/x.jar" beside "/tmp/boot.jar" becomes "/tmp/lib/x.jar"; an
                        // absolute file URL is kept as it is.
                        add(new File(file.getParentFile().toURI().resolve(URI.create(url))));
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    private static String className(String path) {
        // Drops ".class" and turns both separator kinds into dots, so jar entries and Windows
        // directory paths give the same form: "com/a/B$1.class" becomes "com.a.B$1".
        return path.substring(0, path.length() - ".class".length()).replace('/', '.').replace('\\', '.');
    }
}
