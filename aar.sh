#!/bin/bash
# Called by Maven (generate-sources) after dependency:copy-dependencies put every *.aar in target/aar.
# Unpacks the aars, merges their classes into target/classes and runs Debian's aapt to build
# target/app.ap_ (resources for Robolectric) and R.java for the app, its own second packages and each aar.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/aars $T/generated-sources/r && mkdir -p $T/aars $T/classes $T/generated-sources/r
S=() P=com.evnedor.wxhn.newslist:cn.com.elrotor.mobile.qiniu.short_video:cn.com.elrotor.mobile.common
for f in $T/aar/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -d "$d/res" ] || continue
  S+=(-S "$d/res")
  P+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done
# aapt 1 (Android 10) knows neither aapt2's <id name=".."/> shorthand nor API 31's android:lStar.
find $T/aars -path '*/res/values*' -name '*.xml' -exec sed -i \
  -e 's#<id name=\("[^"]*"\)\s*/>#<item type="id" name=\1/>#g' \
  -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/app.ap_ --extra-packages "$P"
rm -rf $T/aar   # so the next build's copy-dependencies starts from the current dependency set
