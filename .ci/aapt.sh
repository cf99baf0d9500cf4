#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar and lets Debian's aapt make R and resources.ap_.
set -euo pipefail
cd target/aar
res=() pkgs=()
for f in *.aar; do
  d=${f%.aar}; rm -rf "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d ../classes -x 'META-INF/*'
  [ -d "$d/res" ] && res+=(-S "target/aar/$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
cd ../..
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J target/r \
  -F target/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
