#!/usr/bin/env bash
# Unpacks the AARs, then links the app's resources with those of the AARs through Debian's aapt2 (API 29 framework),
# generates R for the app's packages and for each library package, and writes the resource
# package and the test_config.properties that Robolectric reads.
# Arguments: the project's base dir, its build dir.
set -euo pipefail
base=$1; out=$2
aars=$out/aars; lib_res=$out/aar-res; gen=$out/generated-sources/r
# Maven puts no AAR on a class path: each AAR's classes (and the jars it carries) go into the
# output folder, which is on the compile and test class paths.
mkdir -p "$out/classes"
for aar in "$out"/aar-files/*.aar; do
  name=$(basename "$aar" .aar); dir=$aars/$name
  [ "$dir" -nt "$aar" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'assets/*' -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$out/classes"
  done
done
rm -rf "$lib_res" "$gen"; mkdir -p "$lib_res" "$gen" "$out/classes/com/android/tools"
framework=/usr/share/android-framework-res/framework-res.apk
src=$base/src/main/java

packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] || continue
  # The old support libraries serve only the classes of the libraries that still use them.
  case "$name" in com.android.support.*|android.arch.*) continue;; esac
  # The framework here is API 29: qualifiers past it and attributes newer than it can't be linked.
  mkdir -p "$lib_res/$name"
  for sub in "$dir"/res/*/; do
    [ -d "$sub" ] || continue
    q=$(basename "$sub")
    if [[ $q =~ -v([0-9]+) ]] && [ "${BASH_REMATCH[1]}" -gt 29 ]; then continue; fi
    cp -r "$sub" "$lib_res/$name/"
  done
done

python3 "$base/build/fix-res.py" "$lib_res"

# App packages: every package that imports an R, and every package whose files use R unimported.
mapfile -t imported < <(grep -rhoE '^import [a-zA-Z0-9_.]+\.R( as [A-Za-z0-9_]+)?;?$' "$src" | sed -E 's/^import //;s/ as [A-Za-z0-9_]+//;s/\.R;?$//' | sort -u)
mapfile -t unimported < <(grep -rlE '(^|[^a-zA-Z0-9_.])R\.(id|layout|string|drawable|color|dimen|style|attr|styleable|menu|anim|plurals|array|integer|bool|raw|font|navigation|xml|mipmap|animator)\.' "$src" \
  | xargs grep -LE '^import [a-zA-Z0-9_.]+\.R;?$' | xargs -r grep -hm1 -E '^package ' | sed -E 's/^package //;s/;//' | sort -u)
manifest_pkg=$(grep -o 'package="[^"]*"' "$base/src/main/AndroidManifest.xml" | cut -d'"' -f2)
extra=$(printf '%s\n' "${packages[@]}" "${imported[@]}" "${unimported[@]}" | grep -v "^$manifest_pkg\$" | sort -u | paste -sd: -)

# aapt2 (Debian): it takes the "navigation" type, and public.xml can give each type the id the code's
# numeric resource ids hold (attr 0x7f04, layout 0x7f0d, ...), which aapt1 cannot (it wants attr first).
comp=$out/aapt2; rm -rf "$comp"; mkdir -p "$comp"
aapt2 compile --dir "$base/src/main/res" -o "$comp/app.zip"
overlays=()
for d in "$lib_res"/*/; do
  n=$(basename "$d"); aapt2 compile --dir "$d" -o "$comp/$n.zip"; overlays+=(-R "$comp/$n.zip")
done
args=(link -o "$out/resources.ap_" -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" --java "$gen"
  --auto-add-overlay --extra-packages "$extra" "${overlays[@]}" -R "$comp/app.zip")
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
aapt2 "${args[@]}" 2> >(grep -v "warn: generated id 'android:id/" >&2)

python3 "$base/build/fix-r.py" "$gen" "$lib_res/dropped.txt"

cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$manifest_pkg
PROPS
