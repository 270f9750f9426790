#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the support library's AARs onto the class paths and makes R.java
# and the packed resources (target/resources.ap_) with Debian's aapt.
set -euo pipefail
target=$1
framework=/usr/share/android-framework-res/framework-res.apk
unzip_to() { python3 -m zipfile -e "$1" "$2"; }

res_args=()
packages=()
for scope in main test; do
    if [ "$scope" = main ]; then classes=$target/classes; else classes=$target/test-classes; fi
    mkdir -p "$classes"
    for aar in $(find "$target/aar/$scope" -name '*.aar' 2>/dev/null | sort); do
        dir=${aar%.aar}
        rm -rf "$dir" && mkdir -p "$dir" && unzip_to "$aar" "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip_to "$jar" "$classes"
        done
        if [ "$scope" = main ]; then
            [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
done

mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res_args[@]}" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
