#!/usr/bin/env bash
# Android build step run by Maven (generate-sources): puts each AAR's classes on the class path,
# compiles the libraries' and the app's resources with aapt2, links them into target/app.ap_ and
# writes the R classes (final ids) for the app and for every library package.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/res" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/res" "$T/generated-sources/r"
res=() pkgs=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar) d="$T/aars/$n/"
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  if [ -n "$(ls -A "$d"res 2>/dev/null)" ]; then
    aapt2 compile --dir "$d"res -o "$T/res/$n.zip"
    res+=(-R "$T/res/$n.zip")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -n 1)")
  fi
done
aapt2 compile --dir src/main/res -o "$T/res/app.zip"
# The legacy package welvoza.com.textstyle.whats.app.textstyles2 uses its own, unqualified R.
pkgs+=(welvoza.com.textstyle.whats.app.textstyles2)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -o "$T/app.ap_" -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${res[@]}" -R "$T/res/app.zip" "${assets[@]}" --java "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" --stable-ids build/ids.txt
