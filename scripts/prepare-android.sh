#!/bin/bash
# Unpacks the AARs that Maven copied into <build dir>/aars (their classes go into <build dir>/classes) and runs
# aapt once over the app's resources and theirs: R classes into <build dir>/generated-sources/r, the resource
# table into <build dir>/resources.ap_ (Robolectric reads it through test_config.properties).
# $1: the build directory (Maven's project.build.directory; target by default).
set -e
cd "$(dirname "$0")/.."
target="${1:-target}"
out="$target/aar-unpacked"
rm -rf "$out" "$target/generated-sources/r"
mkdir -p "$out" "$target/classes" "$target/generated-sources/r" src/main/assets
res=()
pkgs=()
for aar in "$target"/aars/*.aar; do
  dir="$out/$(basename "$aar" .aar)"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*' || [ $? -eq 11 ]; }
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
# the project keeps its own com.lordeto.wogen.Manifest (the permission name)
rm -f "$target/generated-sources/r/com/lordeto/wogen/Manifest.java"
