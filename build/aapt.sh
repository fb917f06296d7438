#!/usr/bin/env bash
# Unpacks the AARs and compiles src/main/res with the AARs' resources through Debian's aapt: R.java for the app, for each
# package whose R the code imports and for each library, and the packed resources that Robolectric reads.
set -euo pipefail
target=$1; framework=$2; code_packages=$3
aar=$target/aar
gen=$target/generated-sources/r
packed=$target/robolectric/resources.ap_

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

config=$target/generated-test-resources/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$(cd "$(dirname "$packed")" && pwd)/$(basename "$packed")
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=mobi.garlavel
PROPS
