#!/usr/bin/env bash
# Run by the pom in target/: unpacks the AARs, puts their classes into classes/, links the app's and
# their resources and assets with aapt into res.apk and compiles the R classes. $1: framework-res.apk
set -e
for a in aar/*.aar; do unzip -qo "$a" -d "aar/$(basename "$a" .aar)"; done
for d in aar/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d classes -x 'META-INF/*'; done
  if [ -d "$d"res ]; then
    # Debian's aapt does not know the <id> tag
    find "$d"res -path '*/values*/*.xml' -exec sed -i 's/<id /<item type="id" /g' {} +
    S="$S -S ${d}res"
  fi
  [ ! -d "$d"assets ] || A="$A -A ${d}assets"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I "$1" -S ../src/main/res $S $A \
  -J r -F res.apk --extra-packages "${P#:}"
javac -nowarn -d classes $(find r -name '*.java')
