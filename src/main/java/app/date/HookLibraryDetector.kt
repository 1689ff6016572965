package app.date

import android.os.Process
import android.util.Log
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import java.util.Locale

object HookLibraryDetector {

    /**
     * Lee las librerías del sistema en busca de indicios de librerías que pueden haber utilizado para el hookeo de la aplicación
     */
    @JvmStatic
    fun findHookLibraries(): ArrayList<String> {
        val mapLibraries: ArrayList<String> = readLoadedLibraries()
        val hookLibraries: ArrayList<String> = knownHookLibraryNames()
        val finds = ArrayList<String>()
        // Matching is a case-insensitive substring test. Each known name is reported at most once,
        // as the first loaded path that contains it.
        for (hookLibrary in hookLibraries) {
            for (mapLibrary in mapLibraries) {
                if (mapLibrary.lowercase(Locale.getDefault()).contains(hookLibrary.lowercase(Locale.getDefault()))) {
                    finds.add(mapLibrary)
                    break
                }
            }
        }
        return finds
    }

    /**
     * Returns a list of known libraries that can be used to hook apps.
     */
    fun knownHookLibraryNames(): ArrayList<String> {
        return arrayListOf(
            "fridagadget", //frida
            "substrateinserter", //substrate
            "libsubstrate",  //substrate
            "substrateloader",  //substrate
            "sslkillswitch2",  //ssl killswitch
            "zzzzzliberty",  //Liberty
            "zzzzzzunsub",
            "cycript",  //Cycript
            "cyinject",
            "flex",
            "httpserverdebug",
            "substitute"
        )
    }

    /**
     * Se lee de la ruta de ejecución de la app las librerías cargadas en el sistema
     */
    fun readLoadedLibraries(): ArrayList<String> {
        val libraries = ArrayList<String>()
        // Lines of /proc/<pid>/maps list the address range, permissions, offset, device, inode,
        // then the mapped path. Only lines ending in ".so" are kept.
        val paths = "/proc/" + Process.myPid() + "/maps"
        try {
            BufferedReader(FileReader(paths)).use { br ->
                br.lineSequence().forEach { line ->
                    if (line.endsWith(".so")) {
                        // Everything after the first space is kept, so the entry still ends with
                        // the path, which is enough for substring matching.
                        val n = line.indexOf(" ")
                        libraries.add(line.substring(n + 1))
                    }
                }
            }
        } catch (e: FileNotFoundException) {
            // A read failure is logged, and whatever was read so far is returned, possibly
            // nothing.
            Log.e("SecurityUtils", "Error cargando librerias de sistema", e)
        } catch (e: IOException) {
            Log.e("SecurityUtils", "Error cargando librerias de sistema", e)
        }
        return libraries
    }

}
