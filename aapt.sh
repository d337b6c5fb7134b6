#!/usr/bin/env bash
# The resource step of the build (run by Maven in generate-sources): Debian's aapt compiles
# src/main/res with the res of every AAR in target/aar into the resources apk that Robolectric
# reads, and writes the AARs' R classes. The AARs' classes go into target/classes.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
gen=$T/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen" "$T/classes" "$T/test-classes/com/android/tools"
res=()
pkgs=()
for aar in "$T"/aar/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ]; then
        unzip -q "$aar" -d "$dir"
        if [ -d "$dir/res" ]; then
            # What aapt refuses in these AARs' res, rewritten in the unpacked copy.
            find "$dir/res" -name '*.xml' -exec sed -i -E \
                -e 's#<id name="#<item type="id" name="#g' \
                -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
                -e 's#"@id/#"@+id/#g' {} +
        fi
    fi
    unzip -qo "$dir/classes.jar" -d "$T/classes"
    for lib in "$dir"/libs/*.jar; do
        if [ -e "$lib" ]; then unzip -qo "$lib" -d "$T/classes"; fi
    done
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
aapt package -f -m -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/pinang.ap_"
# These two are compiled from src/main/java, with the same numbers (res/values/public.xml).
rm "$gen/id/co/pelsavio/pinang/R.java" "$gen/androidx/lifecycle/runtime/R.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/pinang.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=id.co.pelsavio.pinang
EOF
