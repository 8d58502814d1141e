#!/usr/bin/env python3
"""Build step (generate-sources): AAR classes onto the class path, aapt links the resources, R is generated.

1. Each AAR (target/aar/*.aar, copied there by Maven) is unpacked; it gives its classes.jar and libs/*.jar to
   target/classes (test-scope AARs, target/aar-test, to target/test-classes).
2. Debian's aapt links src/main/res with every AAR's res against framework-res.apk into
   target/resources.ap_ (the resource APK Robolectric loads) and writes com.scan.universalscan.R.
3. Each AAR package gets its R with its own symbols (R.txt) and the values of the linked table.
4. The app also imports R from other packages (or uses it in its own package without import): each such
   package gets the same R (a subclass of the app's R, or a full copy where a nested class is imported).
5. test_config.properties tells Robolectric where the manifest, resource APK and assets are.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.environ.get('BUILD_TARGET', os.path.join(ROOT, 'target'))
GEN = os.path.join(TARGET, 'generated-sources', 'r')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.scan.universalscan'
RES_TYPES = ('anim', 'animator', 'array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'font', 'id',
             'integer', 'layout', 'menu', 'mipmap', 'plurals', 'raw', 'string', 'style', 'styleable', 'xml')


def aars(folder='aar'):
    """The folder of each unpacked AAR."""
    folders = []
    for aar in sorted(glob.glob(os.path.join(TARGET, folder, '*.aar'))):
        folder = aar[:-4]
        if not os.path.isdir(folder) or os.path.getmtime(folder) < os.path.getmtime(aar):
            with zipfile.ZipFile(aar) as z:
                z.extractall(folder)
        folders.append(folder)
    return folders


def unpack_classes(folder='aar', output='classes'):
    classes = os.path.join(TARGET, output)
    stamp = os.path.join(classes, '.aar-classes')
    jars = [j for d in aars(folder) for j in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar'))
            if os.path.isfile(j)]
    if os.path.exists(stamp) and all(os.path.getmtime(j) <= os.path.getmtime(stamp) for j in jars):
        return
    for jar in jars:
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if not name.startswith('META-INF/') and not name.endswith('/'):
                    z.extract(name, classes)
    os.makedirs(classes, exist_ok=True)
    open(stamp, 'w').close()


def library_packages():
    """(package, R.txt) of every AAR that has resources of its own."""
    libs = []
    for d in aars():
        rtxt = os.path.join(d, 'R.txt')
        if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        manifest = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libs.append((package, rtxt))
    return libs


def aapt_res(folder):
    """The AAR's res as aapt (v1) reads it: <id name=".."/> as <item type="id">, no format on android: attrs,
    ids that layouts name before they declare them declared where they are named."""
    res, out = os.path.join(folder, 'res'), os.path.join(folder, 'res-aapt')
    if not os.path.isdir(res) or not os.listdir(res):
        return None
    if not os.path.isdir(out):
        for path in glob.glob(os.path.join(res, '**', '*'), recursive=True):
            dest = os.path.join(out, os.path.relpath(path, res))
            if os.path.isdir(path):
                os.makedirs(dest, exist_ok=True)
                continue
            data = open(path, 'rb').read()
            if os.path.basename(os.path.dirname(path)).startswith('values'):
                text = data.decode('utf-8')
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                data = text.encode('utf-8')
            elif path.endswith('.xml'):
                data = data.replace(b'"@id/', b'"@+id/')
            with open(dest, 'wb') as f:
                f.write(data)
    return out


def link():
    shutil.rmtree(GEN, ignore_errors=True)  # no class left from an earlier build
    os.makedirs(GEN, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
           '-J', GEN, '-F', os.path.join(TARGET, 'resources.ap_'), '--output-text-symbols', TARGET]
    for res in [RES] + [aapt_res(d) for d in aars()]:
        if res:
            cmd += ['-S', res]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    subprocess.run(cmd, check=True)
    r_java = os.path.join(GEN, *APP_PACKAGE.split('.'), 'R.java')
    text = open(r_java, encoding='utf-8').read()
    # not final, so that the R of other packages can extend it
    open(r_java, 'w', encoding='utf-8').write(text.replace('public final class R {', 'public class R {', 1))
    return text


def read_symbols(path):
    """{(type, name): (java type, value)} from an R.txt."""
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.strip().split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_class(package, name, body):
    folder = os.path.join(GEN, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, name + '.java'), 'w', encoding='utf-8') as f:
        f.write(f'/* generated by tools/resources.py */\npackage {package};\n\n{body}')


def library_r(package, rtxt, table):
    by_type = {}
    for (rtype, name), _ in read_symbols(rtxt).items():
        if (rtype, name) in table:
            by_type.setdefault(rtype, []).append(name)
    lines = ['public final class R {']
    for rtype in sorted(by_type):
        lines.append(f'  public static final class {rtype} {{')
        for name in by_type[rtype]:
            jtype, value = table[(rtype, name)]
            if jtype == 'int[]':
                value = 'new int[] ' + value
            lines.append(f'    public static final {jtype} {name} = {value};')
        lines.append('  }')
    lines.append('}\n')
    write_class(package, 'R', '\n'.join(lines))


def r_uses():
    """{package: full copy needed} for every package whose R the sources use."""
    uses = {}
    kinds = '|'.join(RES_TYPES)
    for root in (SRC, os.path.join(ROOT, 'stubs')):
        for path in glob.glob(os.path.join(root, '**', '*.java'), recursive=True) + \
                glob.glob(os.path.join(root, '**', '*.kt'), recursive=True):
            text = open(path, encoding='utf-8', errors='replace').read()
            m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            package = m.group(1) if m else ''
            imported = False
            for pkg, nested in re.findall(r'^\s*import\s+([\w.]+)\.R(\.\w+)?\s*;?\s*$', text, re.M):
                uses[pkg] = uses.get(pkg, False) or bool(nested)
                imported = True
            if not imported and re.search(rf'(?<![\w.])R\.(?:{kinds})\b', text):
                uses.setdefault(package, False)
    return uses


def package_rs(r_text):
    for package, full in sorted(r_uses().items()):
        if package == APP_PACKAGE or not package:
            continue
        if os.path.isfile(os.path.join(SRC, *package.split('.'), 'R.java')):
            continue
        if full:
            body = r_text[r_text.index('public final class R {'):]
            body = re.sub(r'\s*/\*\*.*?\*/', '', body, flags=re.S)
        else:
            body = f'public final class R extends {APP_PACKAGE}.R {{\n}}\n'
        write_class(package, 'R', body)


def test_config():
    folder = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n'
                f'android_resource_apk={os.path.join(TARGET, "resources.ap_")}\n'
                f'android_merged_assets={ASSETS}\n'
                f'android_custom_package={APP_PACKAGE}\n')


def main():
    unpack_classes()
    unpack_classes('aar-test', 'test-classes')
    r_text = link()
    table = read_symbols(os.path.join(TARGET, 'R.txt'))
    for package, rtxt in library_packages():
        if package != APP_PACKAGE and not os.path.isfile(os.path.join(SRC, *package.split('.'), 'R.java')):
            library_r(package, rtxt, table)
    package_rs(r_text)
    test_config()


if __name__ == '__main__':
    sys.exit(main())
