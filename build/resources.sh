#!/usr/bin/env bash
# Android build step run by Maven (generate-sources): puts each AAR's classes on the class path,
# compiles the libraries' and the app's resources with aapt2, links them into target/app.ap_ and
# writes the R classes (final ids) for the app and for every library package.
set -euo pipefail
TARGET=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$TARGET/res" "$TARGET/generated-sources/r"
mkdir -p "$TARGET/classes" "$TARGET/res" "$TARGET/generated-sources/r"
res=() pkgs=()
for aar in "$TARGET"/aars/*.aar; do
  name=$(basename "$aar" .aar) dir="$TARGET/aars/$name/"
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$TARGET/classes"
  done
  if [ -n "$(ls -A "$dir"res 2>/dev/null)" ]; then
    aapt2 compile --dir "$dir"res -o "$TARGET/res/$name.zip"
    res+=(-R "$TARGET/res/$name.zip")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir"AndroidManifest.xml | head -n 1)")
  fi
done
aapt2 compile --dir src/main/res -o "$TARGET/res/app.zip"
# The legacy package welvoza.com.textstyle.whats.app.textstyles2 uses its own, unqualified R.
pkgs+=(welvoza.com.textstyle.whats.app.textstyles2)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -o "$TARGET/app.ap_" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${res[@]}" -R "$TARGET/res/app.zip" "${assets[@]}" --java "$TARGET/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" --stable-ids build/ids.txt
