#!/usr/bin/env bash
# Unpacks the AAR dependencies and links the app's resources with Debian's aapt:
# writes R.java for the app and each library, and target/app.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
A=target/aar R=target/generated-sources/r
rm -rf $A $R; mkdir -p $A $R target/classes src/main/assets
# The database asset is built from its SQL source; the .db itself is not committed.
rm -f src/main/assets/MobileOrganistDB.db
sqlite3 -bail src/main/assets/MobileOrganistDB.db < src/main/sql/MobileOrganistDB.sql
S=() P=()
for f in $(tr ':' ' ' < target/aars.txt); do
  d=$A/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  unzip -qo "$d/classes.jar" -d target/classes
  [ -d "$d/res" ] && S+=(-S "$d/res")
  [ -s "$d/R.txt" ] && P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $R --extra-packages "$(IFS=:; echo "${P[*]}")" -F target/app.ap_
