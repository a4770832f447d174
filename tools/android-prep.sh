#!/usr/bin/env bash
# Android step of the Maven build (exec-maven-plugin, phase generate-sources).
# Args: BASEDIR BUILD_DIR FRAMEWORK ANDROID_ALL_JAR
#  in : src/main/java less the files left-out.txt names -> target/src-in (the compiled sources)
#       target/aar/{main,test}/*.aar (maven-dependency-plugin)
#       FRAMEWORK: the framework table aapt links against (Debian's framework-res.apk, API 29);
#       ANDROID_ALL_JAR: its android.R gives the ids of newer framework symbols (tools/fw_shim.py)
#       src/main/AndroidManifest.xml, src/main/res, src/main/assets
#  out: AAR classes.jar + libs/*.jar unpacked into target/classes (test-only AARs: target/test-classes)
#       src/main/res/values/public.xml (tools/gen_public_xml.py: the ids the code holds as numbers)
#       target/app.ap_, target/generated-sources/aapt/**/R.java
#       target/test-classes/com/android/tools/test_config.properties (read by Robolectric)
# Needs: aapt + android-framework-res (Debian packages), unzip, python3.
set -euo pipefail
base=$1; out=$2
framework=${3:-/usr/share/android-framework-res/framework-res.apk}
android_jar=$4
manifest=$base/src/main/AndroidManifest.xml
[ -f "$framework" ] || { echo "android-prep: $framework missing (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
x=$out/aar-x; gen=$out/generated-sources/aapt; stamp=$out/aar-x.stamp

python3 "$base/tools/copy_sources.py" "$base/src/main/java" "$base/left-out.txt" "$out/src-in"

# skip the rest when nothing changed since the last run (mvn clean removes the stamp)
sum=$( { ls -l "$out"/aar/main "$out"/aar/test "$framework" "$android_jar" || true
         find "$base/src/main/res" "$base/src/main/assets" "$manifest" "$base/tools" "$base/src/main/java/app/res" \
           "$base/src/main/java/app/res2" -type f -printf '%p %s %T@\n' 2>/dev/null | sort || true; } | md5sum | cut -d' ' -f1)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$sum" ] && [ -f "$out/app.ap_" ]; then
  echo "android-prep: up to date"; exit 0
fi

rm -rf "$x" "$gen" "$out/aapt"; mkdir -p "$x" "$gen" "$out/aapt" "$out/classes" "$out/test-classes/com/android/tools"
for scope in main test; do
  dest=$out/classes; [ "$scope" = test ] && dest=$out/test-classes
  for f in "$out/aar/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d=$x/$scope/$(basename "$f" .aar); mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>&1 | { grep -v "caution: excluded filename not matched" || true; }
    done
  done
done

python3 "$base/tools/jetify.py" "$out/classes"

# app res first: with aapt v1 the first -S that defines a resource wins
res_args=(-S "$base/src/main/res"); asset_args=(); libs=(); lib_res=()
[ -d "$base/src/main/assets" ] && asset_args+=(-A "$base/src/main/assets")
for d in "$x"/main/*/; do
  [ -d "$d/res" ] && { res_args+=(-S "$d/res"); lib_res+=("$d/res"); }
  [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
  # a library with symbols in its R.txt reads its own R class: generate one under its package
  [ -s "$d/R.txt" ] && libs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)=$d/R.txt")
done
python3 "$base/tools/fix_aar_res.py" "${lib_res[@]}"
python3 "$base/tools/gen_public_xml.py" "$base/src/main/java" "$base/src/main/res" "${lib_res[@]}"
# framework symbols the res use that the linked framework (API 29) lacks: a small "android" package holding
# just those, with their real ids from android-all's android.R, goes in as a second -I (first, for the formats)
aapt dump resources "$framework" | sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([^:]*\):.*/\1/p' \
  | sort -u > "$out/aapt/framework-symbols.txt"
python3 "$base/tools/fw_shim.py" "$out/aapt/framework-symbols.txt" "$android_jar" "$out/fw-shim" "$base/src/main/res" \
  "${lib_res[@]}" > "$out/aapt/fw_shim.log"
aapt package -f -x -M "$out/fw-shim/AndroidManifest.xml" -S "$out/fw-shim/res" -F "$out/fw-shim.apk"
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M "$manifest" -I "$out/fw-shim.apk" -I "$framework" "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} \
  -J "$gen" --output-text-symbols "$out/aapt" -F "$out/app.ap_" \
  2> >(grep -v -e 'ResTable_typeSpec entry count inconsistent' -e 'is beyond type entryCount' >&2)
# the app's own module packages read an R of their own name (same package or imported): each gets the app's symbols
mods=(app.res app.res2 appres baseres bbs com.zenvetia.appblogic com.zenvetia.bf com.zenvetia.calligraphy.base
      com.zenvetia.course com.zenvetia.module.bbs com.zenvetia.module.core com.zenvetia.module.dailylogic core courseres
      promote res resource resources)
python3 "$base/tools/gen_lib_r.py" "$out/aapt/R.txt" "$gen" "${libs[@]}" "${mods[@]/%/=}"

pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/app.ap_
android_custom_package=$pkg
PROPS
echo "$sum" > "$stamp"
echo "android-prep: $(ls "$x"/main | wc -l) main AARs, $(ls "$x"/test 2>/dev/null | wc -l) test AARs, ${#libs[@]} library R classes, package $pkg"
