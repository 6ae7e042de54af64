// Puts the Android libraries (AARs) on the class path and makes the R classes.
// Maven cannot do either: AAR POMs written by Gradle name AARs as jars and pin exact ranges, and Maven
// puts no AAR on a class path. So the graph of each AAR root is collected here with the conflict
// resolver off, the highest version of each module is taken, each AAR is unpacked under target/aars
// and its classes.jar handed to Maven as a jar; then aapt makes R from src/main/res and the AARs' res.
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest

def system = session.container.lookup(RepositorySystem)
def repoSession = new DefaultRepositorySystemSession(session.repositorySession)
repoSession.dependencyGraphTransformer = null
def repos = project.remoteProjectRepositories
def target = new File(project.build.directory)
def jarHandler = session.container.lookup(org.apache.maven.artifact.handler.ArtifactHandler, 'jar')

def unzip = { File zip, File dir ->
    new java.util.zip.ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.bytes = z.getInputStream(e).bytes
        }
    }
}

// module "group:artifact" -> [version, scope]; test scope yields to compile scope
def chosen = [:]
def offer = { String ga, String version, String scope ->
    def old = chosen[ga]
    if (old == null || new ComparableVersion(version) > new ComparableVersion(old[0])) {
        chosen[ga] = [version, old == null ? scope : (old[1] == 'test' ? scope : old[1])]
    } else if (old[1] == 'test' && scope != 'test') {
        old[1] = scope
    }
}
def walk
walk = { node, String scope, Set seen ->
    node.children.each { child ->
        def dep = child.dependency
        if (dep.optional || dep.scope in ['test', 'provided', 'system']) return
        def a = child.artifact
        def key = "${a.groupId}:${a.artifactId}:${a.version}"
        offer("${a.groupId}:${a.artifactId}", a.version, scope)
        if (seen.add(key)) walk(child, scope, seen)
    }
}
def collect = { String g, String a, String version, String scope ->
    offer("${g}:${a}", version, scope)
    def request = new CollectRequest(new Dependency(new DefaultArtifact(g, a, 'aar', version), 'compile'), repos)
    walk(system.collectDependencies(repoSession, request).root, scope, new HashSet())
}
project.dependencies.findAll { it.type == 'aar' }.each { d ->
    collect(d.groupId, d.artifactId, d.version, d.scope == 'test' ? 'test' : 'compile')
}

// The dependency management of each chosen POM keeps its family aligned (compose, lifecycle, ...).
// Each module's file, as an AAR or else a jar. A Kotlin multiplatform root holds no classes: its
// -android (or -jvm) module is collected too.
def files = [:]
def fileOf = { String ga, String version ->
    def key = "${ga}:${version}"
    if (!files.containsKey(key)) {
        def (g, a) = ga.split(':')
        files[key] = null
        for (e in ['aar', 'jar']) {
            try {
                files[key] = system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(g, a, e, version), repos, null)).artifact.file
                break
            } catch (Exception ignored) { }
        }
    }
    files[key]
}
// A missing POM reads as an empty descriptor: a version counts as served only when its file resolves.
def resolvable = { String ga, String version -> fileOf(ga, version) != null }
def align = {
    for (int round = 0; round < 3; round++) {
        boolean changed = false
        chosen.collect { ga, v -> [ga, v[0]] }.each { ga, version ->
            def (g, a) = ga.split(':')
            def descriptor = system.readArtifactDescriptor(repoSession, new ArtifactDescriptorRequest(new DefaultArtifact(g, a, 'pom', version), repos, null))
            descriptor.managedDependencies.each { m ->
                def mga = "${m.artifact.groupId}:${m.artifact.artifactId}"
                def current = chosen[mga]
                if (current != null && new ComparableVersion(m.artifact.version) > new ComparableVersion(current[0]) && resolvable(mga, m.artifact.version)) {
                    current[0] = m.artifact.version
                    changed = true
                }
            }
        }
        if (!changed) break
    }
}

def hasClasses = { File file ->
    new java.util.zip.ZipFile(file).withCloseable { z ->
        if (file.name.endsWith('.aar')) {
            def entry = z.getEntry('classes.jar')
            if (entry == null) return false
            def jar = new java.util.zip.ZipInputStream(z.getInputStream(entry))
            for (def e = jar.nextEntry; e != null; e = jar.nextEntry) if (e.name.endsWith('.class')) return true
            return false
        }
        z.entries().any { it.name.endsWith('.class') }
    }
}
def checked = new HashSet()
boolean grown = true
while (grown) {
    grown = false
    align()
    chosen.collect { ga, v -> [ga, v[0], v[1]] }.each { ga, version, scope ->
        if (!checked.add("${ga}:${version}")) return
        def file = fileOf(ga, version)
        if (file == null || hasClasses(file)) return
        def (g, a) = ga.split(':')
        def variant = ['-android', '-jvm'].collect { a + it }.find { !chosen.containsKey("${g}:${it}".toString()) && resolvable("${g}:${it}", version) }
        if (variant != null) {
            collect(g, variant, version, scope)
            grown = true
        }
    }
}

// The jars Maven resolved itself stay unless the AAR graph asks for a newer version.
def result = new LinkedHashSet()
def byModule = [:]
project.artifacts.each { byModule["${it.groupId}:${it.artifactId}".toString()] = it }
def aarsDir = new File(target, 'aars')
def libraries = []
chosen.each { ga, v ->
    def (g, a) = ga.split(':')
    def (version, scope) = v
    // A multiplatform root gives way to its -android or -jvm module, which holds its classes.
    if (chosen.containsKey(ga + '-android') || chosen.containsKey(ga + '-jvm')) {
        byModule.remove(ga)
        return
    }
    def have = byModule[ga]
    if (have != null && new ComparableVersion(have.version) >= new ComparableVersion(version) && have.type != 'aar') return
    def file = fileOf(ga, version)
    if (file == null) return
    def ext = file.name.endsWith('.aar') ? 'aar' : 'jar'
    byModule.remove(ga)
    def jars = []
    if (ext == 'aar') {
        def dir = new File(aarsDir, "${g}-${a}-${version}")
        if (!dir.exists()) unzip(file, dir)
        if (new File(dir, 'classes.jar').exists()) jars << new File(dir, 'classes.jar')
        new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { jars << it }
        libraries << dir
    } else {
        jars << file
    }
    jars.eachWithIndex { jar, i ->
        def artifact = new org.apache.maven.artifact.DefaultArtifact(g, a, version, scope, 'jar', i == 0 ? null : "lib${i}", jarHandler)
        artifact.file = jar
        result << artifact
    }
}
byModule.values().each { if (it.type != 'aar') result << it }
project.resolvedArtifacts = result

// Resources: each library's res is copied with what aapt v1 and the API 29 framework can't read
// rewritten or dropped, then aapt makes R for the app and each library package.
def frameworkRes = project.properties['framework.res']
def known = new HashSet()
"aapt dump resources ${frameworkRes}".execute().text.eachLine { line ->
    def m = line =~ /android:attr\/(\w+)/
    if (m.find()) known << m.group(1)
}
def resDirs = []
def packages = []
libraries.each { dir ->
    def res = new File(dir, 'res')
    def rtxt = new File(dir, 'R.txt')
    if (rtxt.exists() && rtxt.length() > 0) {
        def m = new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/
        if (m.find()) packages << m.group(1)
    }
    if (!res.exists()) return
    def fixed = new File(dir, 'res-aapt')
    if (!fixed.exists()) {
        res.eachFileRecurse { source ->
            if (source.isDirectory()) return
            def f = new File(fixed, res.toPath().relativize(source.toPath()).toString())
            f.parentFile.mkdirs()
            f.bytes = source.bytes
            if (!f.name.endsWith('.xml')) return
            def text = f.text
            def out = text.replaceAll(/<id name=("[^"]*")\s*\/>/, '<item type="id" name=$1/>')
            out = out.replaceAll(/(?s)<item name="android:(\w+)"[^>]*?(\/>|>.*?<\/item>)/) { all, attr, rest -> attr in known ? all : '' }
            out = out.replaceAll(/<attr name="android:(\w+)"[^>]*?\/>/) { all, attr -> attr in known ? all : '' }
            out = out.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, attr -> attr in known ? all : '' }
            if (out != text) f.text = out
        }
    }
    if (fixed.exists()) resDirs << fixed
}
def rDir = new File(target, 'generated-sources/r')
rDir.mkdirs()
project.addCompileSourceRoot(rDir.path)
def command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
               '-M', new File(project.basedir, 'src/main/AndroidManifest.xml').path,
               '-I', frameworkRes, '-S', new File(project.basedir, 'src/main/res').path]
resDirs.each { command += ['-S', it.path] }
command += ['-J', rDir.path, '-F', new File(target, 'app.apk').path]
if (packages) command += ['--extra-packages', packages.unique().join(':')]
def process = command.execute()
def err = new StringBuffer()
process.consumeProcessErrorStream(err)
process.inputStream.text
if (process.waitFor() != 0) throw new IllegalStateException("aapt failed:\n${err}")

// Robolectric reads the resources of that APK.
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_resource_apk=${new File(target, 'app.apk').absolutePath}\n" +
        "android_merged_manifest=${new File(project.basedir, 'src/main/AndroidManifest.xml').absolutePath}\n" +
        "android_custom_package=${project.properties['android.package']}\n"
new File(target, 'android-deps.txt').text = result.collect { "${it.groupId}:${it.artifactId}:${it.version}:${it.scope} ${it.file}" }.join('\n') + '\n'
