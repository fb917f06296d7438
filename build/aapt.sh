#!/usr/bin/env bash
# Unpacks the AARs and compiles src/main/res with the AARs' resources through Debian's aapt: R.java for the app, for each
# package whose R the code imports and for each library, and the packed resources that Robolectric reads.
set -euo pipefail
target=$1; framework=$2; code_packages=$3; jetifier=${4:-}
aar=$target/aar
gen=$target/generated-sources/r
packed=$target/robolectric/resources.ap_

# an AAR still written for the support library (its classes name android.support and no androidx) is rewritten onto
# androidx first, as the Android build's Jetifier does (build/Jetify.java, with the Jetifier on the class path $jetifier)
support=()
while read -r file; do
  support+=("$file" "$target/aar-jetified/$(basename "$file")")
done < <(python3 - "$target/aar-files" <<'PY'
import glob, io, sys, zipfile
for aar in sorted(glob.glob(sys.argv[1] + '/*.aar')):
    with zipfile.ZipFile(aar) as z:
        if 'classes.jar' not in z.namelist():
            continue
        jar = zipfile.ZipFile(io.BytesIO(z.read('classes.jar')))
    classes = [jar.read(n) for n in jar.namelist() if n.endswith('.class')]
    if any(b'android/support/' in c for c in classes) and not any(b'androidx/' in c for c in classes):
        print(aar)
PY
)
if [ ${#support[@]} -gt 0 ]; then
  rm -rf "$target/aar-jetified"; mkdir -p "$target/aar-jetified"
  java -cp "$jetifier" "$(dirname "$0")/Jetify.java" "${support[@]}"
  for ((i = 0; i < ${#support[@]}; i += 2)); do mv "${support[i+1]}" "${support[i]}"; done
fi

for kind in aar aar-test; do
  rm -rf "$target/$kind"
  for file in "$target/$kind-files"/*.aar; do
    [ -e "$file" ] || continue
    name=$(basename "$file" .aar)
    mkdir -p "$target/$kind/$name"
    unzip -qo "$file" classes.jar "res/*" AndroidManifest.xml "libs/*.jar" -d "$target/$kind/$name" > /dev/null 2>&1 || true
  done
done
# AARs' classes are unpacked into one folder: give each Kotlin module file its AAR's name, so that two AARs' like-named
# module files (RxBinding 3 and 4) don't overwrite each other
python3 - "$target" <<'PY'
import glob, os, sys, zipfile
for jar in glob.glob(sys.argv[1] + '/aar*/*/classes.jar'):
    with zipfile.ZipFile(jar) as z:
        entries = [(i, z.read(i)) for i in z.infolist()]
    if not any(i.filename.endswith('.kotlin_module') for i, _ in entries):
        continue
    name = os.path.basename(os.path.dirname(jar))
    with zipfile.ZipFile(jar, 'w', zipfile.ZIP_DEFLATED) as z:
        for i, data in entries:
            if i.filename.startswith('META-INF/') and i.filename.endswith('.kotlin_module'):
                i.filename = 'META-INF/' + name + '_' + os.path.basename(i.filename)
            z.writestr(i, data)
PY

lib_res=() lib_packages=() res_dirs=()
for dir in "$aar"/*/; do
  [ -d "$dir/res" ] || continue
  lib_res+=(-S "$dir/res"); res_dirs+=("$dir/res")
  lib_packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
python3 "$(dirname "$0")/library_res.py" "${res_dirs[@]}"
extra=$(printf '%s\n' "${lib_packages[@]}" $(tr ':' '\n' <<<"$code_packages") | grep -v '^$' | grep -vx mobi.garlavel | sort -u | paste -sd:)

rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$packed")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${lib_res[@]}" \
  -I "$framework" -J "$gen" -F "$packed" --extra-packages "$extra"
# a library's layouts that library_res.py renamed: its R reads them under their old names
for renamed in "$aar"/*/renamed-layouts.txt; do
  [ -e "$renamed" ] || continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$renamed")/AndroidManifest.xml" | head -1)
  python3 - "$gen/${package//.//}/R.java" "$renamed" <<'PY'
import re, sys
path, renamed = sys.argv[1], sys.argv[2]
with open(path, encoding='utf-8') as f:
    text = f.read()
start = text.index('public static final class layout {')
end = text.index('}', start)
layout = text[start:end]
for old, new in (line.split() for line in open(renamed, encoding='utf-8') if line.strip()):
    value = re.search(r'\bint %s=(0x[0-9a-f]+);' % new, layout).group(1)
    layout = re.sub(r'\bint %s=0x[0-9a-f]+;' % old, 'int %s=%s;' % (old, value), layout)
with open(path, 'w', encoding='utf-8') as f:
    f.write(text[:start] + layout + text[end:])
PY
done

config=$target/generated-test-resources/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$(cd "$(dirname "$packed")" && pwd)/$(basename "$packed")
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=mobi.garlavel
PROPS
