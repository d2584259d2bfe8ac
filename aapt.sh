#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies has copied
# the compile-scope AARs to target/aar/ and the test-scope ones to target/aar-test/.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
[ -x /usr/bin/aapt ] && [ -f $FRAMEWORK ] || { echo "missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p $T/classes $T/test-classes $T/generated-sources/r

# 1. unpack each AAR; its classes.jar + libs/*.jar go to target/classes (test AARs: target/test-classes)
for a in $T/aar/*.aar $T/aar-test/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  case $a in $T/aar-test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
done

# 2. aapt: app res first (wins), then each AAR that has resources; its manifest package gets an R class
RES=(-S src/main/res); PKGS=()
for d in $T/aar/*/; do
  if [ -n "$(ls -A "${d}res" 2>/dev/null)" ]; then
    RES+=(-S "${d}res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml")")
  fi
done
set -x
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${RES[@]}" -A src/main/assets -I $FRAMEWORK \
  --extra-packages "$(IFS=:; echo "cn.draratix.wifi:${PKGS[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_
