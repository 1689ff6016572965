import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import jdk.internal.org.objectweb.asm.ClassReader;
import jdk.internal.org.objectweb.asm.ClassWriter;
import jdk.internal.org.objectweb.asm.commons.ClassRemapper;
import jdk.internal.org.objectweb.asm.commons.Remapper;

/**
 * Makes a Kotlin compiler plugin jar of Maven Central usable by the kotlin-maven-plugin.
 *
 * The compiler plugins on Maven Central (such as kotlin-parcelize-compiler) are built for
 * kotlin-compiler-embeddable, where the IntelliJ classes are relocated under
 * org.jetbrains.kotlin.com.intellij. The kotlin-maven-plugin runs the plain kotlin-compiler, whose
 * IntelliJ classes keep their own names (com.intellij), so the plugin's references are moved back.
 * Only class files change; every other entry is copied as it is.
 *
 * Run (source-file mode, with the JDK's own ASM):
 *   java --add-exports java.base/jdk.internal.org.objectweb.asm=ALL-UNNAMED
 *        --add-exports java.base/jdk.internal.org.objectweb.asm.commons=ALL-UNNAMED
 *        build/RelocateCompilerPlugin.java IN.jar OUT.jar
 */
public class RelocateCompilerPlugin {

    private static final String SHADED = "org/jetbrains/kotlin/com/intellij/";
    private static final String PLAIN = "com/intellij/";

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: RelocateCompilerPlugin IN.jar OUT.jar");
            System.exit(2);
        }
        Remapper remapper = new Remapper() {
            @Override
            public String map(String internalName) {
                return internalName.startsWith(SHADED) ? PLAIN + internalName.substring(SHADED.length()) : internalName;
            }
        };
        int moved = 0;
        try (JarFile in = new JarFile(args[0]);
             JarOutputStream out = new JarOutputStream(new FileOutputStream(args[1]))) {
            Enumeration<JarEntry> entries = in.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                byte[] bytes;
                try (InputStream stream = in.getInputStream(entry)) {
                    bytes = stream.readAllBytes();
                }
                if (!entry.isDirectory() && entry.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(bytes);
                    // No frames are computed: the remapping keeps every method body as it is, and the
                    // frames are remapped with it.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    byte[] relocated = writer.toByteArray();
                    if (!java.util.Arrays.equals(relocated, bytes)) moved++;
                    bytes = relocated;
                }
                out.putNextEntry(new JarEntry(entry.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
        System.out.println("RelocateCompilerPlugin: " + args[1] + " (" + moved + " classes rewritten)");
    }
}
