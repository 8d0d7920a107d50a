#!/bin/bash
# Unpacks the Android libraries that Maven copied to target/aar (AARs and the apklib), puts their
# classes into target/classes, and runs Debian's aapt over the app's and the libraries' resources:
# R sources into target/generated-sources/r and the resource APK Robolectric reads, target/resources.ap_.
set -e
TARGET="$1"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
AAR="$TARGET/aar"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$TARGET/classes" "$TARGET/generated-sources/r"
RES_ARGS=()
for f in "$AAR"/*.aar "$AAR"/*.apklib; do
  name="$(basename "$f")"
  dir="$AAR/$name.d"
  if [ ! -d "$dir" ] || [ "$f" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$f" -d "$dir"
  fi
  if [ -f "$dir/classes.jar" ] && [ "$name" != monitor.aar ]; then
    (cd "$TARGET/classes" && unzip -q -o "$dir/classes.jar")
  fi
  if [ -d "$dir/res" ]; then RES_ARGS+=(-S "$dir/res"); fi
done
# The apklib ships sources: compile them with the app. IcsLinearLayout's private
# hasDividerBeforeChildAt(int) clashes with a hidden framework method of the same name.
if [ -d "$AAR/library.apklib.d/src" ]; then
  rm -rf "$TARGET/apklib"; mkdir -p "$TARGET/apklib"; cp -r "$AAR/library.apklib.d/src" "$TARGET/apklib/src"
  sed -i 's/hasDividerBeforeChildAt/hasIcsDividerBeforeChildAt/g' \
    "$TARGET/apklib/src/com/viewpagerindicator/IcsLinearLayout.java"
fi
ASSETS=()
if [ -d "$BASE/src/main/assets" ]; then ASSETS=(-A "$BASE/src/main/assets"); fi
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$TARGET/generated-sources/r" \
  --extra-packages android.support.v7.appcompat:android.support.v7.recyclerview:com.etsy.android.grid:com.viewpagerindicator:vn.dalrerio.mshop.app:unnamed \
  -F "$TARGET/resources.ap_"
