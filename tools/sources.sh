#!/usr/bin/env bash
# Run by Maven (phase generate-sources): lays out the sources the build compiles in target/app-src:
# src/main/java and stubs/, less the files listed in not-built.txt (one path a line, then its reason)
# and the shipped R pieces (R$*.java: aapt writes R, and res/values/public.xml keeps their ids).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/app-src
rm -rf "$out"; mkdir -p "$out"
cp -r src/main/java/. "$out"/
[ -d stubs ] && (cd stubs && find . \( -name '*.kt' -o -name '*.java' \) -exec cp --parents {} "../$out"/ \;)
find "$out" -name 'R$*.java' -delete
sed -e 's/[[:space:]].*//' -e '/^#/d' -e '/^$/d' not-built.txt | while read -r f; do
  rm -f "$out/${f#src/main/java/}"
done
